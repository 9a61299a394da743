package cl.solnoria.ea.ctacte.delegate;

import cl.solnoria.ea.ctacte.businesslogic.BusinessLogic;
import cl.solnoria.ea.ctacte.businesslogic.BusinessLogicFactory;
import cl.solnoria.ea.ctacte.dto.ChequePagoTO;
import cl.solnoria.ea.ctacte.dto.CompensacionDeudaPorCotizacionElectronicaTO;
import cl.solnoria.ea.ctacte.dto.CompensacionSaldoAFavorTO;
import cl.solnoria.ea.ctacte.dto.ConceptoTO;
import cl.solnoria.ea.ctacte.dto.DesarrolloAbonoTO;
import cl.solnoria.ea.ctacte.dto.EmpresaTO;
import cl.solnoria.ea.ctacte.dto.FechaTO;
import cl.solnoria.ea.ctacte.dto.LiquidacionSaldoAFavorTO;
import cl.solnoria.ea.ctacte.dto.MontoTotalNominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.NominaAsignacionFamiliarTO;
import cl.solnoria.ea.ctacte.dto.OficinaTO;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.PlanillaCotizacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenAbonosASaldoAdeudadoTO;
import cl.solnoria.ea.ctacte.dto.ResumenCuentaCorrienteDeConceptoTO;
import cl.solnoria.ea.ctacte.dto.ResumenCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenLiquidacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenMorosidadCreditoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenMovimientoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenNominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.ResumenPlanillaCotizacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenPlanillaCotizacionTO;
import cl.solnoria.ea.ctacte.dto.RutTO;
import cl.solnoria.ea.ctacte.dto.SucursalTO;
import cl.solnoria.ea.ctacte.dto.SumaDesarrolloAbonoTO;
import cl.solnoria.ea.ctacte.dto.SumaNominaAsignacionFamiliarTO;
import cl.solnoria.ea.ctacte.dto.TotalesSaldosFavorPorCotizacionTO;

import java.util.Collection;
import java.util.Map;

/**
 * Clase que implementa las llamadas a la implementacion de la capa de negocio.
 */
public class BusinessDelegateImpl implements BusinessDelegate {

	/**
	 * This field is set only in the constructor and never reassigned. The class holds no other
	 * state, so whether one delegate can be shared between threads depends entirely on the object
	 * the factory returns.
	 */
	private BusinessLogic bl;

	/**
	 * The compiler does not check this string, so moving or renaming that class, or editing this
	 * text, still builds. The factory only receives the name when the constructor runs, and any
	 * failure it reports reaches the caller through the constructor's exception.
	 */
	private static final String defaultClassName = "cl.solnoria.ea.ctacte.businesslogic.BusinessLogicImpl";

	/**
	 * Constructor de la clase, se accede a la clase que implementa la interface
	 * <code>BusinessLogic</code>, inicializando  un atributo de tipo
	 * <code>BusinessLogic</code> con una instancia.
	 * 
	 * @throws Exception al intentar inicializar un atributo tipo
	 *             <code>BusinessLogic</code>.
	 */
	public BusinessDelegateImpl() throws Exception {
		super();
		// If the factory throws, the constructor throws as well and no delegate is produced. Every
		// method below therefore runs only on an instance whose field went through the assignment
		// here.
		try {
			// The factory is reached through singlton(), spelled as declared. The object it
			// returns is kept for the life of this delegate, so every call on one delegate goes to
			// the same business object.
			bl = BusinessLogicFactory.singlton().newInstance(defaultClassName);
		} catch (Exception e) {
			// Every catch in this class builds the same message: a CRLF and tab, "Atrapado en:",
			// the runtime class name and a "#" tag, then a second line "Causa: error propagado.".
			// The tag is typed by hand, so it must be kept in step when a method is renamed.
			StringBuffer msg = new StringBuffer();
			// getClass() returns the runtime class, so a subclass would report its own name here,
			// not BusinessDelegateImpl.
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#BusinessDelegateImpl");
			msg.append("\r\n\tCausa: error propagado.");
			// The original exception is kept as the cause. Every failure, checked or runtime,
			// leaves as a plain Exception, so callers that need to tell failures apart must unwrap
			// it with getCause(). An Error is not an Exception and passes through without a
			// wrapper.
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>DesarrolloAbonoTO</code> para un determinado concepto de
	 * liquidación.
	 * 
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param fechaLiquidacion de la liquidación.
	 * @param codigoConcepto código del concepto de liquidación(crédito).
	 * @param periodoRemuneracion periodo de remuneración.
	 * @return el <code>DesarrolloAbonoTO</code> para un determinado concepto de
	 *         liquidación.
	 * @throws Exception si le ocurre un error al obtener el desarrollo del
	 *             abono.
	 * @see BusinessLogic#getDesarrolloAbono(RutTO, int, int, FechaTO, int, PeriodoTO)
	 */
	public DesarrolloAbonoTO getDesarrolloAbono(RutTO rutEmpresa,
												int codigoOficina,
												int codigoSucursal,
												FechaTO fechaLiquidacion,
												int codigoConcepto,
												PeriodoTO periodoRemuneracion) throws Exception {

		// The six arguments go to bl in the order received. codigoConcepto lies between
		// fechaLiquidacion and periodoRemuneracion, and as a plain int it could trade places with
		// the office or branch code without a compile error.
		try {
			return bl.getDesarrolloAbono(rutEmpresa,
										 codigoOficina,
										 codigoSucursal,
										 fechaLiquidacion,
										 codigoConcepto,
										 periodoRemuneracion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getDesarrolloAbono");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>EmpresaTO</code> con el <code>RutTO</code> de la empresa.
	 * 
	 * @param rutEmpresa rut de la empresa.
	 * @return el <code>EmpresaTO</code>.
	 * @throws Exception si le ocurre un error al obtener la empresa.
	 * @see BusinessLogic#getEmpresa(RutTO)
	 */
	public EmpresaTO getEmpresa(RutTO rutEmpresa) throws Exception {

		// The company rut is the only key. The result is returned untouched, so what an unknown
		// rut yields is decided entirely by bl.
		try {
			return bl.getEmpresa(rutEmpresa);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getEmpresa");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> con la nómina de asignación familiar
	 * de una empresa para un determinado periodo de remuneración.
	 * 
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoRemuneracion periodo de remuneración.
	 * @return el <code>Collection</code> con la nómina de asignación familiar
	 *         de una empresa para un determinado periodo de remuneración.
	 * @throws Exception si le ocurre un error al obtener la nómina de asignación
	 *             familiar.
	 * @see BusinessLogic#getNominaASFAM(RutTO, int, int, PeriodoTO)
	 */
	public Collection getNominaASFAM(RutTO rutEmpresa,
									 int codigoOficina,
									 int codigoSucursal,
									 PeriodoTO periodoRemuneracion) throws Exception {

		// The raw Collection carries no element type. Any cast of its items happens in the caller,
		// so a different element type from bl would surface there, not here.
		try {
			return bl.getNominaASFAM(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getNominaASFAM");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>OficinaTO</code> a partir de un código de oficina.
	 * 
	 * @param codioOficina código de la oficina.
	 * @return el <code>OficinaTO</code> a partir de un código de oficina.
	 * @throws Exception si le ocurre un error al obtener la oficina.
	 * @see BusinessLogic#getOficina(int)
	 */
	public OficinaTO getOficina(int codioOficina) throws Exception {

		// codioOficina is the only key. Unlike getSucursal, no company rut is needed to find an
		// office.
		try {
			return bl.getOficina(codioOficina);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getOficina");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>OficinaTO</code> de una
	 * empresa a partir de un RutTO.
	 * 
	 * @param rutEmpresa rut de la empresa.
	 * @return el <code>Collection</code> con los <code>OficinaTO</code>.
	 * @throws Exception si le ocurre un error al obtener la oficina.
	 * @see BusinessLogic#getOficinas(RutTO)
	 */
	public Collection getOficinas(RutTO rutEmpresa) throws Exception {

		// Only the rut selects the offices. The collection is returned as bl built it, with no
		// copy or filtering in this class.
		try {
			return bl.getOficinas(rutEmpresa);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getOficinas");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> con los
	 * <code>PagoSaldoAFavorEmpresaTO</code> con los detalles del desarrollo de
	 * los computos de los saldos a favor.
	 * 
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion periodo de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @param codigoConcepto código del concepto.
	 * @return el <code>Collection</code> con los
	 *         <code>PagoSaldoAFavorEmpresaTO</code> con los detalles del
	 *         desarrollo de los computos de los saldos a favor.
	 * @throws Exception si le ocurre un error al obtener el desarrollo del
	 *             cálculo del saldo a favor.
	 * @see BusinessLogic#getPagosSaldoAFavorEmpresa(RutTO, int, int, PeriodoTO,
	 *      FechaTO, int)
	 */
	public Collection getPagosSaldoAFavorEmpresa(RutTO rutEmpresa,
												 int codigoOficina,
												 int codigoSucursal,
												 PeriodoTO periodoLiquidacion,
												 FechaTO fechaLiquidacion,
												 int codigoConcepto) throws Exception {

		// periodoLiquidacion precedes fechaLiquidacion, and codigoConcepto comes last.
		// getSaldosFavorPorCotizacion, getListaSaldoAFavorEmpresaPorCotizacion and
		// getListaDesarrolloAbono take six arguments in this same order.
		try {
			return bl.getPagosSaldoAFavorEmpresa(rutEmpresa,
												 codigoOficina,
												 codigoSucursal,
												 periodoLiquidacion,
												 fechaLiquidacion,
												 codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getPagosSaldoAFavorEmpresa");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>PeriodoTO</code> de una
	 * empresa.
	 * 
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @return el <code>Collection</code> de <code>PeriodoTO</code>, de una
	 *         empresa.
	 * @throws Exception si le ocurre un error al obtener los periodos.
	 * @see BusinessLogic#getPeriodosLiquidacion(RutTO, int, int)
	 */
	public Collection getPeriodosLiquidacion(RutTO rutEmpresa,
											 int codigoOficina,
											 int codigoSucursal) throws Exception {
		// This is the only period-related lookup here that takes no PeriodoTO. The three location
		// keys go to bl unchanged.
		try {
			return bl.getPeriodosLiquidacion(rutEmpresa, codigoOficina, codigoSucursal);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getPeriodosLiquidacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>PlanillaCotizacionCuentaCorrienteTO</code> para presentar
	 * un detalle de un documento.
	 * 
	 * @param codigoBarra codigo de barra del documento.
	 * @return el <code>PlanillaCotizacionCuentaCorrienteTO</code> para
	 *         presentar un detalle de un documento.
	 * @throws Exception si le ocurre un error al obtener la planilla.
	 * @see BusinessLogic#getPlanillaCotizacionCuentaCorriente(long)
	 */
	public PlanillaCotizacionCuentaCorrienteTO getPlanillaCotizacionCuentaCorriente(long codigoBarra) throws Exception {

		// The long barcode is the only key. No company, office, period or date is passed with it.
		try {
			return bl.getPlanillaCotizacionCuentaCorriente(codigoBarra);

		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getPlanillaCotizacionCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>ResumenAbonosASaldoAdeudadoTO</code> desde una colección
	 * de <code>AbonoASaldoAdeudadoTO</code>.
	 * 
	 * @param detalles la colección de detalles.
	 * @return el <code>ResumenAbonosASaldoAdeudadoTO</code> desde una colección
	 *         de <code>AbonoASaldoAdeudadoTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen del abono a
	 *             saldo adeudado.
	 * @see BusinessLogic#getResumenAbonosASaldoAdeudado(Collection)
	 */
	public ResumenAbonosASaldoAdeudadoTO getResumenAbonosASaldoAdeudado(Collection detalles)
		throws Exception {
		// This summary receives a collection the caller built, not lookup keys. The collection
		// goes to bl as given, with no null or element check in this class.
		try {
			return bl.getResumenAbonosASaldoAdeudado(detalles);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenAbonosASaldoAdeudado");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>ResumenMorosidadCreditoCuentaCorrienteTO</code> desde una
	 * colección de <code>CreditoMorosoTO</code>.
	 * 
	 * @param detalles la colección de detalles.
	 * @return el <code>ResumenMorosidadCreditoCuentaCorrienteTO</code> desde una
	 *         colección de <code>CreditoMorosoTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen del crédito
	 *             moroso.
	 * @see BusinessLogic#getResumenCreditosMorososCuentaCorriente(Collection)
	 */
	public ResumenMorosidadCreditoCuentaCorrienteTO getResumenCreditosMorososCuentaCorriente(Collection detalles)
		throws Exception {
		// Both this method and getResumenMorosadadCreditoPeriodo return
		// ResumenMorosidadCreditoCuentaCorrienteTO from a raw Collection. Passing a list to the
		// wrong one still compiles.
		try {
			return bl.getResumenCreditosMorososCuentaCorriente(detalles);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenCreditosMorososCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>ResumenCuentaCorrienteTO</code> desde una colección de
	 * <code>LiquidacionCuentaCorrienteTO</code>.
	 * 
	 * @param c la colección de detalles.
	 * @return el <code>ResumenCuentaCorrienteTO</code> desde una colección de
	 *         <code>LiquidacionCuentaCorrienteTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen de la
	 *             cuenta.
	 * @see BusinessLogic#getResumenCuentaCorriente(Collection)
	 */
	public ResumenCuentaCorrienteTO getResumenCuentaCorriente(Collection c)
		throws Exception {
		// getResumenLiquidacionCuentaCorriente also takes a raw Collection. Only the return type
		// shows which summary a caller asked for.
		try {
			return bl.getResumenCuentaCorriente(c);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>ResumenCuentaCorrienteDeConceptoTO</code> desde una
	 * colección de <code>MovimientoCuentaCorrienteDeConceptoTO</code>.
	 * 
	 * @param c la colección de detalles.
	 * @return el <code>ResumenCuentaCorrienteDeConceptoTO</code> desde una
	 *         colección de <code>MovimientoCuentaCorrienteDeConceptoTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen del
	 *             concepto.
	 * @see BusinessLogic#getResumenCuentaCorrienteDeConcepto(Collection)
	 */
	public ResumenCuentaCorrienteDeConceptoTO getResumenCuentaCorrienteDeConcepto(Collection c)
		throws Exception {
		// The collection goes to bl unchanged. Its element type is not checked here, so any
		// mismatch shows up inside bl and comes back wrapped.
		try {
			return bl.getResumenCuentaCorrienteDeConcepto(c);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenCuentaCorrienteDeConcepto");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>ResumenMorosidadCreditoCuentaCorrienteTO</code> desde una
	 * colección de <code>MorosidadCreditoCuentaCorrientePeriodoTO</code>.
	 * 
	 * @see BusinessLogic#getResumenMorosidadCreditoCuentaCorrientePeriodo(Collection)
	 * @param detalles la colección de detalles.
	 * @return el <code>ResumenMorosidadCreditoCuentaCorrienteTO</code> desde una
	 *         colección de <code>MorosidadCreditoCuentaCorrientePeriodoTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen del crédito
	 *             moroso.
	 */
	public ResumenMorosidadCreditoCuentaCorrienteTO getResumenMorosadadCreditoPeriodo(Collection detalles)
		throws Exception {
		// The delegate's name and the BusinessLogic method's name differ. Both must stay as they
		// are to keep satisfying their interfaces.
		try {
			return bl.getResumenMorosidadCreditoCuentaCorrientePeriodo(detalles);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			// This tag copies the delegate's own method name, which differs from the BusinessLogic
			// method called above. A log search for the BusinessLogic name will not find this
			// message.
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenMorosadadCreditoPeriodo");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>ResumenNominaASFAMTO</code> de una empresa, oficina,
	 * sucursal y periodo de remuneración dados.
	 * 
	 * @see BusinessLogic#getResumenNominaASFAM(RutTO, int, int, PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoRemuneracion periodo de remuneración.
	 * @return el <code>ResumenNominaASFAMTO</code> de una empresa, oficina,
	 *         sucursal y periodo de remuneración dados.
	 * @throws Exception si le ocurre un error al obtener el resumen de la nómina
	 *             de asignación familiar.
	 */
	public ResumenNominaASFAMTO getResumenNominaASFAM(RutTO rutEmpresa,
													  int codigoOficina,
													  int codigoSucursal,
													  PeriodoTO periodoRemuneracion) throws Exception {
		// The four keys are forwarded as received. getNominaASFAM and getNominaAsignacionFamiliar
		// take the same arguments in the same order but return different types.
		try {
			return bl.getResumenNominaASFAM(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenNominaASFAM");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>ResumenLiquidacionCuentaCorrienteTO</code> desde una
	 * colección de <code>LiquidacionCuentaCorrienteTO</code>.
	 * 
	 * @see BusinessLogic#getResumenLiquidacionCuentaCorriente(Collection)
	 * @param c la colección de detalles.
	 * @return el <code>ResumenLiquidacionCuentaCorrienteTO</code> desde una
	 *         colección de <code>LiquidacionCuentaCorrienteTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen de la
	 *             cuenta.
	 */
	public ResumenLiquidacionCuentaCorrienteTO getResumenLiquidacionCuentaCorriente(Collection c)
		throws Exception {
		// This takes the same raw Collection as getResumenCuentaCorriente. Nothing here checks
		// which kind of summary the caller expects.
		try {
			return bl.getResumenLiquidacionCuentaCorriente(c);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenLiquidacionCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>ResumenPlanillaCotizacionCuentaCorrienteTO</code> de una
	 * empresa, oficina y sucursal dadas.
	 * 
	 * @see BusinessLogic#getResumenPlanillaCotizacionCuentaCorriente(RutTO, int, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @return el <code>ResumenPlanillaCotizacionCuentaCorrienteTO</code> de una
	 *         empresa, oficina y sucursal dadas.
	 * @throws Exception si le ocurre un error al obtener el resumen de la
	 *             cuenta.
	 */
	public ResumenPlanillaCotizacionCuentaCorrienteTO getResumenPlanillaCotizacionCuentaCorriente(RutTO rutEmpresa,
																								  int codigoOficina,
																								  int codigoSucursal)
		throws Exception {
		// Only the three location keys are used, with no period, date or concept. The summary is
		// returned as bl builds it.
		try {
			return bl.getResumenPlanillaCotizacionCuentaCorriente(rutEmpresa, codigoOficina, codigoSucursal);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenPlanillaCotizacionCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>ResumenMovimientoCuentaCorrienteTO</code> desde una
	 * colección de <code>MovimientoCuentaCorrienteTO</code>.
	 * 
	 * @see BusinessLogic#getResumenMovimientoCuentaCorriente(Collection,
	 *      boolean, PeriodoTO)
	 * @param c la colección de movimientos.
	 * @param tieneGravamenes si el crédito tiene gravámenes.
	 * @param periodoRemuneracion periodo de remuneración.
	 * @return el <code>ResumenMovimientoCuentaCorrienteTO</code> desde una
	 *         colección de <code>MovimientoCuentaCorrienteTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen de la
	 *             cuenta.
	 */
	public ResumenMovimientoCuentaCorrienteTO getResumenMovimientoCuentaCorriente(Collection c,
																				  boolean tieneGravamenes,
																				  PeriodoTO periodoRemuneracion)
		throws Exception {
		// This is the only summary here that takes more than a collection. tieneGravamenes and
		// periodoRemuneracion pass through unchanged.
		try {
			return bl.getResumenMovimientoCuentaCorriente(c, tieneGravamenes, periodoRemuneracion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getResumenMovimientoCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>PlanillaCotizacionPeriodoCuentaCorrienteTO</code>, el cual
	 * representa la lista de cotizaciones de un determinado periodo.
	 * 
	 * @see BusinessLogic#getPlanillaCotizacionPeriodoCuentaCorriente(RutTO, int, int,
	 *      int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param codigoConcepto código del concepto.
	 * @return Collection de <code>PlanillaCotizacionPeriodoCuentaCorrienteTO</code>,
	 *         el cual representa la lista de cotizaciones de un determinado
	 *         periodo.
	 * @throws Exception si le ocurre un error al obtener el resumen de la
	 *             planilla de cotización.
	 */
	public Collection getPlanillaCotizacionPeriodoCuentaCorriente(RutTO rutEmpresa,
																  int codigoOficina,
																  int codigoSucursal,
																  int codigoConcepto) throws Exception {
		// The three int codes sit side by side with no period. Their order must match
		// BusinessLogic exactly, because a swap compiles.
		try {
			return bl.getPlanillaCotizacionPeriodoCuentaCorriente(rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getPlanillaCotizacionPeriodoCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>SaldoFavorPorCotizacionTO</code>, el cual es el resumen el
	 * <code>SaldoFavorPorCotizacionTO</code> por una determinada cotización.
	 * 
	 * @see BusinessLogic#getSaldosFavorPorCotizacion(RutTO, int, int, PeriodoTO,
	 *      FechaTO, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion periodo de la liquidación.
	 * @param fechaLiquidacion fecha de la liquidación.
	 * @param codigoConcepto código del concepto.
	 * @return el <code>Collection</code> de
	 *         <code>SaldoFavorPorCotizacionTO</code>, el cual es el resumen el
	 *         <code>SaldoFavorPorCotizacionTO</code> por una determinada
	 *         cotización.
	 * @throws Exception si le ocurre un error al obtener el listado de saldos a
	 *             favor por cotización.
	 */
	public Collection getSaldosFavorPorCotizacion(RutTO rutEmpresa,
												  int codigoOficina,
												  int codigoSucursal,
												  PeriodoTO periodoLiquidacion,
												  FechaTO fechaLiquidacion,
												  int codigoConcepto) throws Exception {

		// This has the same six-argument shape as getPagosSaldoAFavorEmpresa. Only the method name
		// selects which collection bl builds.
		try {
			return bl.getSaldosFavorPorCotizacion(rutEmpresa,
												  codigoOficina,
												  codigoSucursal,
												  periodoLiquidacion,
												  fechaLiquidacion,
												  codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getSaldosFavorPorCotizacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>SucursalTO</code> desde una determinada empresa, oficina
	 * y sucursal.
	 * 
	 * @see BusinessLogic#getSucursal(RutTO, int, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @return el <code>SucursalTO</code> desde una determinada empresa, oficina
	 *         y sucursal.
	 * @throws Exception si le ocurre un error al obtener la sucursal.
	 */
	public SucursalTO getSucursal(RutTO rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {

		// A branch is found by rut, office code and branch code together. The office code alone is
		// not enough here.
		try {
			return bl.getSucursal(rutEmpresa, codigoOficina, codigoSucursal);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getSucursal");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>SucursalTO</code> desde una
	 * determinada empresa y oficina.
	 * 
	 * @see BusinessLogic#getSucursales(RutTO, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @return el <code>Collection</code> de <code>SucursalTO</code> desde una
	 *         determinada empresa y oficina.
	 * @throws Exception si le ocurre un error al obtener la lista de sucursales.
	 */
	public Collection getSucursales(RutTO rutEmpresa, int codigoOficina) throws Exception {

		// Branches are listed by rut and office code. No branch code is passed.
		try {
			return bl.getSucursales(rutEmpresa, codigoOficina);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getSucursales");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el total de los pagos a saldo a favor a partir de un resumen de
	 * los <code>PagoSaldoAFavorEmpresaTO</code> de una nómina de saldo a favor.
	 * 
	 * @see BusinessLogic#getTotalPagosSaldoAFavorEmpresa(Collection)
	 * @param detalles la colección de detalles.
	 * @return el total de los pagos a saldo a favor a partir de un resumen de
	 *         los <code>PagoSaldoAFavorEmpresaTO</code> de una nómina de saldo
	 *         a favor.
	 * @throws Exception si le ocurre un error al obtener el total de los pagos
	 *             de saldos a favor.
	 */
	public long getTotalPagosSaldoAFavorEmpresa(Collection detalles) throws Exception {
		// A long return cannot be null. The caller receives either bl's total or a wrapped
		// exception, never a missing value.
		try {
			return bl.getTotalPagosSaldoAFavorEmpresa(detalles);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalPagosSaldoAFavorEmpresa");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el total de los gravamenes en función de un determinado concepto.
	 * 
	 * @see BusinessLogic#getTotalGravamenesConcepto(Collection)
	 * @param lista la lista de los gravamenes.
	 * @return el total de los gravamenes en función de un determinado concepto.
	 * @throws Exception si le ocurre un error al obtener el total de los
	 *             gravamenes.
	 */
	public long getTotalGravamenesConcepto(Collection lista) throws Exception {
		// The list goes to bl as given. A long total means a failure can only arrive as an
		// exception, not as a null result.
		try {
			return bl.getTotalGravamenesConcepto(lista);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalGravamenesConcepto");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el total de la colección de saldo a favor.
	 * 
	 * @see BusinessLogic#getTotalesSaldosFavorPorCotizacion(Collection)
	 * @param detalles la colección de detalles.
	 * @return el total de la colección de saldo a favor
	 * @throws Exception si le ocurre un error al obtener el total del saldo a
	 *             favor.
	 */
	public TotalesSaldosFavorPorCotizacionTO getTotalesSaldosFavorPorCotizacion(Collection detalles)
		throws Exception {
		// Unlike the long totals beside it, this returns an object, and it passes on whatever bl
		// returns without a null check here.
		try {
			return bl.getTotalesSaldosFavorPorCotizacion(detalles);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalesSaldosFavorPorCotizacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>FechaTO</code>, de una
	 * empresa, oficina, sucursal y determinado periodo.
	 * 
	 * @see BusinessLogic#getFechasLiquidacion(RutTO, int, int, PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion periodo de liquidación.
	 * @return el <code>Collection</code> de <code>FechaTO</code>, de una
	 *         empresa, oficina, sucursal y determinado periodo.
	 * @throws Exception si le ocurre un error al obtener la lista de fechas de
	 *             liquidación.
	 */
	public Collection getFechasLiquidacion(RutTO rutEmpresa,
										   int codigoOficina,
										   int codigoSucursal,
										   PeriodoTO periodoLiquidacion) throws Exception {

		// The four keys, including periodoLiquidacion, are forwarded unchanged. The collection of
		// dates is returned as bl builds it.
		try {
			return bl.getFechasLiquidacion(rutEmpresa, codigoOficina, codigoSucursal, periodoLiquidacion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getFechasLiquidacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>LiquidacionCuentaCorrienteTO</code>, de un periodo, fecha y
	 * ubicación en particular.
	 * 
	 * @see BusinessLogic#getLiquidacionCuentaCorriente(RutTO, int, int, PeriodoTO,
	 *      FechaTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion periodo de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @return el <code>Collection</code> de
	 *         <code>LiquidacionCuentaCorrienteTO</code>, de un periodo, fecha y
	 *         ubicación en particular.
	 * @throws Exception si le ocurre un error al obtener la liquidación de la
	 *             cuenta corriente.
	 */
	public Collection getLiquidacionCuentaCorriente(RutTO rutEmpresa,
													int codigoOficina,
													int codigoSucursal,
													PeriodoTO periodoLiquidacion,
													FechaTO fechaLiquidacion) throws Exception {

		// Five keys are passed with no concept code. periodoLiquidacion comes before
		// fechaLiquidacion, the same order as in getChequePago.
		try {
			return bl.getLiquidacionCuentaCorriente(rutEmpresa,
													codigoOficina,
													codigoSucursal,
													periodoLiquidacion,
													fechaLiquidacion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getLiquidacionCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>LiquidacionSaldoAFavorTO</code> de una empresa, oficina,
	 * sucursal y periodo de remuneración dados.
	 * 
	 * @see BusinessLogic#getLiquidacionSaldoAFavor(RutTO, int, int, PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoRemuneracion periodo de la remuneración.
	 * @return el <code>LiquidacionSaldoAFavorTO</code> de una empresa, oficina,
	 *         sucursal y periodo de remuneración dados.
	 * @throws Exception si le ocurre un error al obtener la liquidación del
	 *             saldo a favor.
	 */
	public LiquidacionSaldoAFavorTO getLiquidacionSaldoAFavor(RutTO rutEmpresa,
															  int codigoOficina,
															  int codigoSucursal,
															  PeriodoTO periodoRemuneracion) throws Exception {
		// The four keys include the remuneration period, not a liquidation period or date. They
		// pass to bl in the order received.
		try {
			return bl.getLiquidacionSaldoAFavor(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getLiquidacionSaldoAFavor");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>ReconocidoPorPagoTO</code>, con los montos liquidados por un
	 * determinado pago.
	 * 
	 * @see BusinessLogic#getMontosLuiquidadosPorPago(RutTO, int, int, PeriodoTO,
	 *      FechaTO, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion periodo de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @param codigoConcepto código del concepto.
	 * @return el <code>Collection</code> de
	 *         <code>ReconocidoPorPagoTO</code>, con los montos liquidados por un
	 *         determinado pago.
	 * @throws Exception si le ocurre un error al obtener los montos liquidados.
	 */
	public Collection getMontosLuiquidadosPorPago(RutTO rutEmpresa,
												  int codigoOficina,
												  int codigoSucursal,
												  PeriodoTO periodoLiquidacion,
												  FechaTO fechaLiquidacion,
												  int codigoConcepto) throws Exception {

		try {
			// The method name is spelled identically here and on bl. This class implements
			// BusinessDelegate and calls BusinessLogic, so a change to the spelling has to be made
			// in both interfaces together.
			return bl.getMontosLuiquidadosPorPago(rutEmpresa,
												  codigoOficina,
												  codigoSucursal,
												  periodoLiquidacion,
												  fechaLiquidacion,
												  codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getMontosLuiquidadosPorPago");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>MontoTotalNominaASFAMTO</code> que es el total para un
	 * conjunto <code>Collection</code> de
	 * <code>DiferenciaNominaAsignacionFamiliarTO</code>.
	 * 
	 * @see BusinessLogic#getMontoTotalNominaASFAM(Collection)
	 * @param nominas la colección de nominas de asignación familiar
	 *            diferenciada.
	 * @return el <code>MontoTotalNominaASFAMTO</code> que es el total para un
	 *         conjunto <code>Collection</code> de
	 *         <code>DiferenciaNominaAsignacionFamiliarTO</code>.
	 * @throws Exception si le ocurre un error al obtener el monto total de la
	 *             nomina de asignación familiar.
	 */
	public MontoTotalNominaASFAMTO getMontoTotalNominaASFAM(Collection nominas)
		throws Exception {
		// The collection of nominas goes to bl unchanged. No check of its contents or its size
		// happens here.
		try {
			return bl.getMontoTotalNominaASFAM(nominas);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getMontoTotalNominaASFAM");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>ConceptoTO</code>de la liquidación de una empresa, a
	 * partir de un código de concepto.
	 * 
	 * @see BusinessLogic#getConcepto(int)
	 * @param codigoConcepto código del concepto.
	 * @return el <code>ConceptoTO</code>de la liquidación de una empresa, a
	 *         partir de un código de concepto.
	 * @throws Exception si le ocurre un error al obtener el concepto.
	 */
	public ConceptoTO getConcepto(int codigoConcepto) throws Exception {

		// The concept code is the only key. No company, office or period is passed with it.
		try {
			return bl.getConcepto(codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getConcepto");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>CreditoMorosoTO</code>,
	 * asociados al concepto de liquidación dado de la empresa y que están en
	 * estado moroso para un periodo.
	 * 
	 * @see BusinessLogic#getCreditosMorososCuentaCorriente(RutTO, int, int, int,
	 *      PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param codigoConcepto código del concepto.
	 * @param periodo periodo.
	 * @return el <code>Collection</code> de <code>CreditoMorosoTO</code>,
	 *         asociados al concepto de liquidación dado de la empresa y que
	 *         están en estado moroso para un periodo.
	 * @throws Exception si le ocurre al obtener los créditos morosos.
	 */
	public Collection getCreditosMorososCuentaCorriente(RutTO rutEmpresa,
														int codigoOficina,
														int codigoSucursal,
														int codigoConcepto,
														PeriodoTO periodo) throws Exception {

		try {
			// Here codigoConcepto comes before the period, while getListaCreditoMoroso takes it
			// last. The three codes are all int, so a swap in either method compiles without
			// warning.
			return bl.getCreditosMorososCuentaCorriente(rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, periodo);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getCreditosMorososCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de <code>ConceptoTO</code>, asociados
	 * a una empresa, oficina y sucursal.
	 * 
	 * @see BusinessLogic#getCuentaCorriente(RutTO, int, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @return el <code>Collection</code> de <code>ConceptoTO</code>, asociados
	 *         a una empresa, oficina y sucursal.
	 * @throws Exception si le ocurre un error al obtener la cuenta corriente.
	 */
	public Collection getCuentaCorriente(RutTO rutEmpresa, int codigoOficina, int codigoSucursal)
		throws Exception {
		try {
			return bl.getCuentaCorriente(rutEmpresa, codigoOficina, codigoSucursal);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			// Both getCuentaCorriente overloads write this same tag, so the message alone does not
			// show which one failed. Only the stack trace of the wrapped cause tells them apart.
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>ConceptoTO</code>, del
	 * concepto dado.
	 * 
	 * @see BusinessLogic#getCuentaCorriente(RutTO, int, int, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param codigoConcepto código del concepto.
	 * @return el <code>Collection</code> de <code>ConceptoTO</code>, del
	 *         concepto dado.
	 * @throws Exception si le ocurre al obtener la cuenta corriente.
	 */
	public Collection getCuentaCorriente(RutTO rutEmpresa,
										 int codigoOficina,
										 int codigoSucursal,
										 int codigoConcepto) throws Exception {

		try {
			return bl.getCuentaCorriente(rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			// This is the same tag as in the three-argument overload. Look at the cause's stack
			// trace to see which overload raised it.
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>MorosidadCreditoCuentaCorrientePeriodoTO</code>, para todos los
	 * periodos con morosidad, para un crédito dado.
	 * 
	 * @see BusinessLogic#getMorosidadCreditoCuentaCorrientePeriodo(RutTO, int, int,
	 *      int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param codigoConcepto código del concepto.
	 * @return el <code>Collection</code> de
	 *         <code>MorosidadCreditoCuentaCorrientePeriodoTO</code>, para todos
	 *         los periodos con morosidad, para un crédito dado.
	 * @throws Exception si le ocurre un error al obtener la morosidad en la
	 *             cuenta corriente.
	 */
	public Collection getMorosidadCreditoCuentaCorrientePeriodo(RutTO rutEmpresa,
																int codigoOficina,
																int codigoSucursal,
																int codigoConcepto) throws Exception {

		// The three int codes come first and are passed in order. No period is given, so the
		// period choice rests with bl.
		try {
			return bl.getMorosidadCreditoCuentaCorrientePeriodo(rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getMorosidadCreditoCuentaCorrientePeriodo");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>MovimientoCuentaCorrienteDeConceptoTO</code>, para un concepto
	 * dado en un periodo en particular.
	 * 
	 * @see BusinessLogic#getMovimientosCuentaCorriente(RutTO, int, int, int,
	 *      PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param codigoConcepto código del concepto.
	 * @param periodo periodo de la liquidación.
	 * @return el <code>Collection</code> de
	 *         <code>MovimientoCuentaCorrienteDeConceptoTO</code>, para un
	 *         concepto dado en un periodo en particular.
	 * @throws Exception si le ocurre un error al obtener los movimientos de la
	 *             cuenta corriente.
	 */
	public Collection getMovimientosCuentaCorriente(RutTO rutEmpresa,
													int codigoOficina,
													int codigoSucursal,
													int codigoConcepto,
													PeriodoTO periodo) throws Exception {
		// The four-argument overload without codigoConcepto returns null and never reaches bl.
		// Only this five-argument form runs a query, and its concept code comes before the period.
		try {
			return bl.getMovimientosCuentaCorriente(rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, periodo);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getMovimientosCuentaCorriente");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Sin implementación, siempre retorna <code>null</code>.
	 */
	public Collection getOpciones(Map keys, int type, boolean hasDefaultValue) throws Exception { return null; }

	/**
	 * Obtener el <code>Collection</code> de <code>ComboTO</code>, con los datos
	 * de la tabla de combo según el tipo dado.
	 * 
	 * @see BusinessLogic#getOpciones(Collection, int, boolean)
	 * @param c la colección de varios <code>ComboTO</code>.
	 * @param type tipo de la opción.
	 * @param hasDefaultValue si la opcion tiene un valor por defecto.
	 * @return el <code>Collection</code> de <code>ComboTO</code>, con los datos
	 *         de la tabla de combo según el tipo dado.
	 * @throws Exception si le ocurre un error al obtener las opciones.
	 */
	public Collection getOpciones(Collection c, int type, boolean hasDefaultValue) throws Exception {
		// The Map-based overload returns null without touching bl. This one forwards c, type and
		// hasDefaultValue unchanged, and its result depends only on what bl does with them.
		try {
			return bl.getOpciones(c, type, hasDefaultValue);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getOpciones");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>AbonoASaldoAdeudadoTO</code>,
	 * con los abonos que se realizaron a saldo adeudado de una determinada
	 * liquidación.
	 * 
	 * @see BusinessLogic#getAbonosASaldoAdeudado(RutTO, int, int, PeriodoTO,
	 *      FechaTO, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion periodo de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @param codigoConcepto código de concepto.
	 * @return el <code>Collection</code> de <code>AbonoASaldoAdeudadoTO</code>,
	 *         con los abonos que se realizaron a saldo adeudado de una
	 *         determinada liquidación.
	 * @throws Exception si le ocurre un error al obtener el abono a saldo
	 *             adeudado.
	 */
	public Collection getAbonosASaldoAdeudado(RutTO rutEmpresa,
											  int codigoOficina,
											  int codigoSucursal,
											  PeriodoTO periodoLiquidacion,
											  FechaTO fechaLiquidacion,
											  int codigoConcepto) throws Exception {

		// codigoConcepto is the sixth argument here, after the period and the date. In
		// getAbonosAMorosidadCredito it is the fourth.
		try {
			return bl.getAbonosASaldoAdeudado(rutEmpresa,
											  codigoOficina,
											  codigoSucursal,
											  periodoLiquidacion,
											  fechaLiquidacion,
											  codigoConcepto);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getAbonosASaldoAdeudado");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>MorosidadCreditoPeriodoTO</code>, con los abonos que se realizaron a
	 * la morosidad del crédito.
	 * 
	 * @see BusinessLogic#getAbonosAMorosidadCredito(RutTO, int, int, int, PeriodoTO,
	 *      FechaTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param codigoConcepto código del concepto.
	 * @param periodoLiquidacion periodo de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @return el <code>Collection</code> de
	 *         <code>MorosidadCreditoPeriodoTO</code>, con los abonos que se
	 *         realizaron a la morosidad del crédito.
	 * @throws Exception si le ocurre un error al obtener el abono a la morosidad
	 *             del crédito.
	 */
	public Collection getAbonosAMorosidadCredito(RutTO rutEmpresa,
												 int codigoOficina,
												 int codigoSucursal,
												 int codigoConcepto,
												 PeriodoTO periodoLiquidacion,
												 FechaTO fechaLiquidacion) throws Exception {

		try {
			// Here the concept code comes before periodoLiquidacion and fechaLiquidacion.
			// getAbonosASaldoAdeudado takes it after them, so parameter lists that look alike do
			// not share an order.
			return bl.getAbonosAMorosidadCredito(rutEmpresa,
												 codigoOficina,
												 codigoSucursal,
												 codigoConcepto,
												 periodoLiquidacion,
												 fechaLiquidacion);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getAbonosAMorosidadCredito");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el total del <code>Collection</code> de
	 * <code>AbonoAMorosidadCreditoTO</code> que representa los abonos a la
	 * morosidad de un crédito, dada una lista de
	 * <code>AbonoAMorosidadCreditoTO</code>.
	 * 
	 * @see BusinessLogic#getTotalAbonosAMorosidadCredito(Collection)
	 * @param detalles la colección de detalles.
	 * @return el total del <code>Collection</code> de
	 *         <code>AbonoAMorosidadCreditoTO</code> que representa los abonos a
	 *         la morosidad de un crédito, dada una lista de
	 *         <code>AbonoAMorosidadCreditoTO</code>.
	 * @throws Exception si le ocurre un error al obtener total del abono a la
	 *             morosidad del crédito.
	 */
	public long getTotalAbonosAMorosidadCredito(Collection detalles) throws Exception {

		// A long return cannot be null. The detalles collection reaches bl without any check here.
		try {
			return bl.getTotalAbonosAMorosidadCredito(detalles);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalAbonosAMorosidadCredito");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el cheque de pago a partir de los datos del Rut, código de
	 * oficina, código de sucursal, periodo y fecha de liquidación.
	 * 
	 * @see BusinessLogic#getChequePago(RutTO, int, int, PeriodoTO, FechaTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion periodo de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @return el <code>ChequePagoTO</code> a partir de los datos del
	 *         Rut, código de oficina, código de sucursal, periodo y fecha de
	 *         liquidación.
	 * @throws Exception si le ocurre un error al obtener el cheque dados los
	 *             parámetros de búsqueda.
	 */
	public ChequePagoTO getChequePago(RutTO rutEmpresa,
									  int codigoOficina,
									  int codigoSucursal,
									  PeriodoTO periodoLiquidacion,
									  FechaTO fechaLiquidacion) throws Exception {

		// This takes five keys and no concept code, in the same order as
		// getLiquidacionCuentaCorriente and getListaGravamenesConcepto.
		try {
			return bl.getChequePago(rutEmpresa, codigoOficina, codigoSucursal, periodoLiquidacion, fechaLiquidacion);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getChequePago");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>CompensacionDeudaPorCotizacionElectronicaTO</code> a
	 * partir de un Rut de empresa y el período de remuneración.
	 * 
	 * @see BusinessLogic#getCompensacionDeudaPorCotizacionElectronica(RutTO, int,
	 *      int, PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoRemuneracion periodo de la remuneración.
	 * @return el <code>CompensacionDeudaPorCotizacionElectronicaTO</code> a
	 *         partir de un RutTO de empresa y el período de remuneración.
	 * @throws Exception si le ocurre un error al obtener la compensación.
	 */
	public CompensacionDeudaPorCotizacionElectronicaTO getCompensacionDeudaPorCotizacionElectronica(
		RutTO rutEmpresa,
		int codigoOficina,
		int codigoSucursal,
		PeriodoTO periodoRemuneracion) throws Exception {

		// The four keys end with the remuneration period. The result object is returned exactly as
		// bl gives it.
		try {

			return bl.getCompensacionDeudaPorCotizacionElectronica(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getCompensacionDeudaPorCotizacionElectronica");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>CreditoMorosoTO</code> a
	 * partir de un RutTO de empresa, un código de oficina, sucursal, un período
	 * y una fecha.
	 * 
	 * @see BusinessLogic#getListaCreditoMoroso(RutTO, int, int, PeriodoTO, FechaTO,
	 *      int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion período de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @param codigoConcepto código de concepto.
	 * @return el <code>Collection</code> de <code>CreditoMorosoTO</code> a
	 *         partir de un RutTO de empresa, un código de oficina, sucursal, un
	 *         período y una fecha.
	 * @throws Exception si le ocurre un error al obtener la lista de créditos
	 *             morosos.
	 */
	public Collection getListaCreditoMoroso(RutTO rutEmpresa,
											int codigoOficina,
											int codigoSucursal,
											PeriodoTO periodoLiquidacion,
											FechaTO fechaLiquidacion,
											int codigoConcepto) throws Exception {

		// codigoConcepto comes last, after the period and the date.
		// getCreditosMorososCuentaCorriente puts it before the period.
		try {
			return bl.getListaCreditoMoroso(rutEmpresa,
											codigoOficina,
											codigoSucursal,
											periodoLiquidacion,
											fechaLiquidacion,
											codigoConcepto);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getListaCreditoMoroso");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>DesarrolloAbono</code> a
	 * partir de un Rut de empresa, un código de oficina, sucursal, un período y
	 * una fecha.
	 * 
	 * @see BusinessLogic#getListaDesarrolloAbono(RutTO, int, int, PeriodoTO,
	 *      FechaTO, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion período de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @param codigoConcepto código de concepto.
	 * @return el <code>Collection</code> de <code>DesarrolloAbono</code> a
	 *         partir de un RutTO de empresa, un código de oficina, sucursal, un
	 *         período y una fecha.
	 * @throws Exception si le ocurre un error al obtener la lista de desarrollo
	 *             abono.
	 */
	public Collection getListaDesarrolloAbono(RutTO rutEmpresa,
											  int codigoOficina,
											  int codigoSucursal,
											  PeriodoTO periodoLiquidacion,
											  FechaTO fechaLiquidacion,
											  int codigoConcepto) throws Exception {
		// This takes the same six arguments in the same order as getListaCreditoMoroso and
		// getListaSaldoAFavorEmpresaPorCotizacion.
		try {
			return bl.getListaDesarrolloAbono(rutEmpresa,
											  codigoOficina,
											  codigoSucursal,
											  periodoLiquidacion,
											  fechaLiquidacion,
											  codigoConcepto);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getListaDesarrolloAbono");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>DiferenciaNominaAsignacionFamiliarTO</code> a partir de un Rut de
	 * empresa, un código de oficina, sucursal y un período.
	 * 
	 * @see BusinessLogic#getListaDiferenciaNominaAsignacionFamiliar(RutTO, int,
	 *      int, PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoRemuneracion período de remuneración.
	 * @return el <code>Collection</code> de
	 *         <code>DiferenciaNominaAsignacionFamiliarTO</code> a partir de un
	 *         Rut de empresa, un código de oficina, sucursal y un período.
	 * @throws Exception si le ocurre un error al obtener la lista de las
	 *             diferencias.
	 */
	public Collection getListaDiferenciaNominaAsignacionFamiliar(RutTO rutEmpresa,
																 int codigoOficina,
																 int codigoSucursal,
																 PeriodoTO periodoRemuneracion)
		throws Exception {

		// The keys pass through in order, and the raw Collection comes back unchanged. Any cast of
		// its items happens in the caller.
		try {

			return bl.getListaDiferenciaNominaAsignacionFamiliar(rutEmpresa,
																 codigoOficina,
																 codigoSucursal,
																 periodoRemuneracion);

		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getListaDiferenciaNominaAsignacionFamiliar");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>Collection</code> de <code>GravamenConceptoTO</code> a
	 * partir de un Rut de empresa, un código de oficina, sucursal, un período y
	 * una fecha.
	 * 
	 * @see BusinessLogic#getListaGravamenesConcepto(RutTO, int, int, PeriodoTO,
	 *      FechaTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion período de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @return el <code>Collection</code> de <code>GravamenConceptoTO</code> a
	 *         partir de un Rut de empresa, un código de oficina, sucursal, un
	 *         período y una fecha.
	 * @throws Exception si le ocurre un error al obtener la lista de gravamenes.
	 */
	public Collection getListaGravamenesConcepto(RutTO rutEmpresa,
												 int codigoOficina,
												 int codigoSucursal,
												 PeriodoTO periodoLiquidacion,
												 FechaTO fechaLiquidacion) throws Exception {
		// Five keys are passed with no concept code. periodoLiquidacion comes before
		// fechaLiquidacion.
		try {
			return bl.getListaGravamenesConcepto(rutEmpresa, codigoOficina, codigoSucursal, periodoLiquidacion, fechaLiquidacion);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getListaGravamenesConcepto");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de <code>MovimientoLiquidacion</code> a
	 * partir de un Rut de empresa, un código de oficina, sucursal, un período y
	 * una fecha.
	 * 
	 * @see BusinessLogic#getListaMovimientoLiquidacion(RutTO, int, int, PeriodoTO,
	 *      FechaTO, int, PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion período de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @param codigoConcepto código de concepto.
	 * @param periodoRemuneracion período de remuneración.
	 * @return el <code>Collection</code> de <code>MovimientoLiquidacion</code>
	 *         a partir de un Rut de empresa, un código de oficina, sucursal, un
	 *         período y una fecha.
	 * @throws Exception si le ocurre un error al obtener la lista de movimiento
	 *             de liquidación.
	 */
	public Collection getListaMovimientoLiquidacion(RutTO rutEmpresa,
													int codigoOficina,
													int codigoSucursal,
													PeriodoTO periodoLiquidacion,
													FechaTO fechaLiquidacion,
													int codigoConcepto,
													PeriodoTO periodoRemuneracion) throws Exception {
		// Two PeriodoTO arguments pass through here: the liquidation period is fourth and the
		// remuneration period is last. Swapping them still compiles, so the order must match
		// BusinessLogic exactly.
		try {

			return bl.getListaMovimientoLiquidacion(rutEmpresa,
													codigoOficina,
													codigoSucursal,
													periodoLiquidacion,
													fechaLiquidacion,
													codigoConcepto,
													periodoRemuneracion);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getListaMovimientoLiquidacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>Collection</code> de
	 * <code>SaldoFavorPorCotizacionTO</code> a partir de un Rut de empresa, un
	 * código de oficina, sucursal, un período y una fecha.
	 * 
	 * @see BusinessLogic#getListaSaldoAFavorEmpresaPorCotizacion(RutTO, int, int,
	 *      PeriodoTO, FechaTO, int)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoLiquidacion período de liquidación.
	 * @param fechaLiquidacion fecha de liquidación.
	 * @param codigoConcepto código de concepto.
	 * @return el <code>Collection</code> de
	 *         <code>SaldoFavorPorCotizacionTO</code> a partir de un Rut de
	 *         empresa, un código de oficina, sucursal, un período y una fecha.
	 * @throws Exception si le ocurre un error al obtener la lista de saldo a
	 *             favor de la empresa por cotizacion.
	 */
	public Collection getListaSaldoAFavorEmpresaPorCotizacion(RutTO rutEmpresa,
															  int codigoOficina,
															  int codigoSucursal,
															  PeriodoTO periodoLiquidacion,
															  FechaTO fechaLiquidacion,
															  int codigoConcepto) throws Exception {
		// codigoConcepto is last, after the period and the date, matching
		// getSaldosFavorPorCotizacion.
		try {

			return bl.getListaSaldoAFavorEmpresaPorCotizacion(rutEmpresa,
															  codigoOficina,
															  codigoSucursal,
															  periodoLiquidacion,
															  fechaLiquidacion,
															  codigoConcepto);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getListaSaldoAFavorEmpresaPorCotizacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>NominaAsignacionFamiliarTO</code> a partir de un Rut de
	 * empresa, un código de oficina, sucursal y un período.
	 * 
	 * @see BusinessLogic#getNominaAsignacionFamiliar(RutTO, int, int, PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoRemuneracion período de remuneración.
	 * @return el <code>NominaAsignacionFamiliarTO</code> a partir de un Rut de
	 *         empresa, un código de oficina, sucursal y un período.
	 * @throws Exception si le ocurre un error al obtener la nómina de asignación
	 *             familiar.
	 */
	public NominaAsignacionFamiliarTO getNominaAsignacionFamiliar(RutTO rutEmpresa,
																  int codigoOficina,
																  int codigoSucursal,
																  PeriodoTO periodoRemuneracion) throws Exception {
		// This has the same four arguments as getNominaASFAM and getResumenNominaASFAM. Only the
		// name and return type differ.
		try {
			return bl.getNominaAsignacionFamiliar(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getNominaAsignacionFamiliar");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>ResumenPlanillaCotizacionTO</code>.
	 * 
	 * @see BusinessLogic#getSaldoAFavorEmpresaPorCotizacion(RutTO, int, int,
	 *      PeriodoTO)
	 * @param rutEmpresa rut de la empresa.
	 * @param codigoOficina código de la oficina.
	 * @param codigoSucursal código de la sucursal.
	 * @param periodoRemuneracion período de remuneración.
	 * @return el <code>ResumenPlanillaCotizacionTO</code>.
	 * @throws Exception si le ocurre un error al obtener el resumen de la
	 *             planilla.
	 */
	public ResumenPlanillaCotizacionTO getSaldoAFavorEmpresaPorCotizacion(RutTO rutEmpresa,
																		  int codigoOficina,
																		  int codigoSucursal,
																		  PeriodoTO periodoRemuneracion)
		throws Exception {

		// This shares its signature shape and return type with
		// getMenorPagoEmpresaCotizacionInformada. Only the method name tells them apart.
		try {

			return bl.getSaldoAFavorEmpresaPorCotizacion(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
		} catch (Exception e) {

			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getSaldoAFavorEmpresaPorCotizacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Obtener el <code>SumaNominaAsignacionFamiliarTO</code>.
	 * 
	 * @see BusinessLogic#getSumaNominasAsignacionFamiliar(Collection)
	 * @param lista un lista de
	 *            <code>DiferenciaNominaAsignacionFamiliarTO</code>.
	 * @return el <code>SumaNominaAsignacionFamiliarTO</code>.
	 * @throws Exception si le ocurre un error al obtener la suma de nomina de
	 *             asignación familiar.
	 */
	public SumaNominaAsignacionFamiliarTO getSumaNominasAsignacionFamiliar(Collection lista)
		throws Exception {
		// The list goes to bl as given. The result is an object, so a null from bl would pass
		// straight to the caller.
		try {
			return bl.getSumaNominasAsignacionFamiliar(lista);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getSumaNominasAsignacionFamiliar");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el <code>SumaDesarrolloAbonoTO</code>.
	 * 
	 * @see BusinessLogic#getSumaDesarrollosAbono(Collection)
	 * @param lista una lista de
	 *            <code>AbonoOtrosMovimientosCuentaCorrienteTO</code>.
	 * @return el <code>SumaDesarrolloAbonoTO</code>.
	 * @throws Exception si le ocurre un error al obtener la suma de desarrollo
	 *             de abono.
	 */
	public SumaDesarrolloAbonoTO getSumaDesarrollosAbono(Collection lista) throws Exception {
		// The list goes to bl unchanged. No element check is made in this class.
		try {
			return bl.getSumaDesarrollosAbono(lista);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getSumaDesarrollosAbono");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el total de los cheques de pago.
	 * 
	 * @see BusinessLogic#getTotalChequesPago(Collection)
	 * @param lista una lista de <code>ChequePagoTO</code>.
	 * @return el total de los cheques de pago.
	 * @throws Exception si le ocurre un error al obtener el total de la suma de
	 *             cheques de pago.
	 */
	public long getTotalChequesPago(Collection lista) throws Exception {
		// A long return cannot be null. The caller gets either the total from bl or a wrapped
		// exception.
		try {
			return bl.getTotalChequesPago(lista);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalChequesPago");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el total de los créditos morosos
	 * 
	 * @see BusinessLogic#getTotalCreditosMorosos(Collection)
	 * @param lista la lista de <code>CreditoMorosoTO</code>.
	 * @return el total de los créditos morosos.
	 * @throws Exception si le ocurre un error al obtener el total de la suma de
	 *             créditos morosos.
	 */
	public long getTotalCreditosMorosos(Collection lista) throws Exception {
		// The list goes to bl as given. A failure arrives only as an exception, never as a missing
		// total.
		try {
			return bl.getTotalCreditosMorosos(lista);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalCreditosMorosos");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el total de los movimientos de liquidación.
	 * 
	 * @see BusinessLogic#getTotalMovimeintosLiquidacion(Collection)
	 * @param lista una lista de <code>MovimientoLiquidacionTO</code>.
	 * @return el total de los movimientos de liquidación.
	 * @throws Exception si le ocurre un error al obtener el total la suma de
	 *             movimientos a liquidación.
	 */
	public long getTotalMovimeintosLiquidacion(Collection lista) throws Exception {
		try {
			// The name must match BusinessLogic letter for letter. A long return means the caller
			// gets either a total or an exception, never a missing value.
			return bl.getTotalMovimeintosLiquidacion(lista);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalMovimeintosLiquidacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Obtener el total de los saldos a favor de una empresa por cotización.
	 * 
	 * @see BusinessLogic#getTotalSaldosAFavorEmpresaPorCotizacion(Collection)
	 * @param lista una lista del
	 *            <code>SaldoAFavorEmpresaTO</code>.
	 * @return el total de los saldos a favor de una empresa por cotización.
	 * @throws Exception si le ocurre un error al obtener el total de la suma de
	 *             saldos a favor.
	 */
	public long getTotalSaldosAFavorEmpresaPorCotizacion(Collection lista) throws Exception {
		// This long total, like the other long totals here, gives back either bl's value or a
		// wrapped exception.
		try {
			return bl.getTotalSaldosAFavorEmpresaPorCotizacion(lista);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getTotalSaldosAFavorEmpresaPorCotizacion");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}


    /**
     * Sin implementación, siempre retorna <code>null</code>.
     */
    public Collection getMovimientosCuentaCorriente(RutTO rutEmpresa, int codigoOficina, int codigoSucursal, PeriodoTO periodo) throws Exception { return null; }

    /**
     * This method passes the five keys to bl.getListaLlaveCarga in the order received and wraps
     * failures like every other method here. codigoConcepto sits between the sucursal code and the
     * remuneration period.
     */
    public Collection getListaLlaveCarga(RutTO rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodoRemuneracion) throws Exception {
        try {
            return bl.getListaLlaveCarga(rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, periodoRemuneracion);
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getListaLlaveCarga");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(), e);
        }
    }

    /**
     * This is the only lookup here keyed by a single long. No company, office or branch codes are
     * involved, and the key goes to bl unchanged.
     */
    public CompensacionSaldoAFavorTO getCompensacionSaldoAFavor(long llave) throws Exception {
        try {
            return bl.getCompensacionSaldoAFavor(llave);
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getCompensacionSaldoAFavor");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(), e);
        }
    }

    /**
     * The four keys are forwarded to bl.getChequesReemplazados in the order received. The raw
     * Collection comes back exactly as bl returns it, with no copy or filtering here.
     */
    public Collection getChequesReemplazados(RutTO rutEmpresa, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception {
        try {
            return bl.getChequesReemplazados(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getChequesReemplazados");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(), e);
        }
    }

    /**
     * This returns the same ResumenPlanillaCotizacionTO type as getSaldoAFavorEmpresaPorCotizacion
     * and takes the same four arguments, so the compiler cannot catch a call to the wrong one.
     */
    public ResumenPlanillaCotizacionTO getMenorPagoEmpresaCotizacionInformada(RutTO rutEmpresa, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception {
        try {
            return bl.getMenorPagoEmpresaCotizacionInformada(rutEmpresa, codigoOficina, codigoSucursal, periodoRemuneracion);
        } catch (Exception e) {
            StringBuffer msg = new StringBuffer();
            msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#getMenorPagoEmpresaCotizacionInformada");
            msg.append("\r\n\tCausa: error propagado.");
            throw new Exception(msg.toString(), e);
        }
    }
}
