/*
 * Declares the operations callers use to read current-account data for a company identified by a
 * RutTO, narrowed by office and branch codes and often by a concept code, a PeriodoTO or a
 * FechaTO. The methods are of two kinds: lookups that take those keys and return a TO or a raw
 * Collection, and aggregators that take a Collection and return a summary TO or a long total.
 * Aggregators receive only the Collection, so the caller must pass one holding the elements the
 * implementation expects, and nothing in the signatures ties the two together. Every method
 * declares throws Exception, so callers must catch or rethrow that broad type.
 */
package cl.solnoria.ea.ctacte.delegate;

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

public interface BusinessDelegate {

	/**
	 * Fields in an interface are implicitly public, static and final, so these six are constants
	 * even without final. Each is a distinct power of two (1, 2, 4, 8, 16, 32), so they can be
	 * combined with | and tested with &. For example, OPCION_EMPRESA | OPCION_PERIODO is 0x11, or
	 * 17, and 17 & OPCION_FECHA is 0.
	 */
	public static int OPCION_EMPRESA = 0x01;
	public static int OPCION_AFILIADO = 0x02;
	public static int OPCION_OFICINA = 0x04;
	public static int OPCION_SUCURSAL = 0x08;
	public static int OPCION_PERIODO = 0x10;
	public static int OPCION_FECHA = 0x20;

	/**
	 * Nothing in this contract fixes whether an unknown RUT gives null or an exception, so callers
	 * must handle both.
	 */
	public EmpresaTO getEmpresa(RutTO rut) throws Exception;

	/**
	 * Looks up an office by its code alone, with no RutTO, unlike getOficinas below, which takes a
	 * company.
	 */
	public OficinaTO getOficina(int codoficina) throws Exception;

	public Collection getOficinas(RutTO rut) throws Exception;

	/**
	 * The branch code is taken together with the company and office, so a caller must supply all
	 * three keys.
	 */
	public SucursalTO getSucursal(RutTO rut, int codigooficina, int codigosucursal)
			throws Exception;

	/**
	 * Raw Collection, so the element type is unchecked at compile time and each read needs a cast.
	 */
	public Collection getSucursales(RutTO rut, int codigooficina)
			throws Exception;

	public ConceptoTO getConcepto(int codigoconcepto) throws Exception;

	/**
	 * The two overloads differ only by the extra int codigoConcepto. Dropping or reordering int
	 * arguments still compiles, so it can silently pick the other overload or bind a value to the
	 * wrong parameter.
	 */
	public Collection getCuentaCorriente(RutTO rut, int codigoOficina,
			int codigoSucursal) throws Exception;

	public Collection getCuentaCorriente(RutTO rut, int codigoOficina,
			int codigoSucursal, int codigoConcepto) throws Exception;

	/**
	 * This is overloaded with the four-argument version further down. The int codigoConcepto
	 * argument is what sets the two apart.
	 */
	public Collection getMovimientosCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodo)
			throws Exception;

	/**
	 * Takes the same five parameters in the same order as the five-argument
	 * getMovimientosCuentaCorriente, so a call written for one compiles unchanged against the
	 * other.
	 */
	public Collection getListaLlaveCarga(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodo)
			throws Exception;
	
	public ResumenCuentaCorrienteTO getResumenCuentaCorriente(
			Collection cuentacorriente) throws Exception;

	public ResumenCuentaCorrienteDeConceptoTO getResumenCuentaCorrienteDeConcepto(
			Collection cuentacorrienteconcepto) throws Exception;

	/**
	 * Unlike the other collection summaries, this one also takes the impagos flag and a PeriodoTO
	 * along with the collection.
	 */
	public ResumenMovimientoCuentaCorrienteTO getResumenMovimientoCuentaCorriente(
			Collection movimientocuentacorriente, boolean impagos, PeriodoTO periodo)
			throws Exception;

	public Collection getPlanillaCotizacionPeriodoCuentaCorriente(RutTO rut,
			int codigoOficina, int codigoSucursal, int codigoConcepto)
			throws Exception;

	/**
	 * Takes the query keys directly instead of a Collection, and takes no concept code.
	 */
	public ResumenPlanillaCotizacionCuentaCorrienteTO getResumenPlanillaCotizacionCuentaCorriente(
			RutTO rut, int codigoOficina, int codigoSucursal)
			throws Exception;

	/**
	 * The planilla is keyed by a long code, not by the int office and branch codes used elsewhere.
	 */
	public PlanillaCotizacionCuentaCorrienteTO getPlanillaCotizacionCuentaCorriente(
			long codigoplanillacotizacion) throws Exception;

	/**
	 * Here codigoConcepto comes last, while in getCreditosMorososCuentaCorriente it comes before
	 * periodo; the int arguments are easy to shift between the two.
	 */
	public Collection getMorosidadCreditoCuentaCorrientePeriodo(RutTO rut,
			int codigoOficina, int codigoSucursal, int codigoConcepto)
			throws Exception;

	/**
	 * Returns the same summary type as getResumenCreditosMorososCuentaCorriente, so a caller can
	 * mix up the two.
	 */
	public ResumenMorosidadCreditoCuentaCorrienteTO getResumenMorosadadCreditoPeriodo(
			Collection morosidadcredito) throws Exception;

	public Collection getCreditosMorososCuentaCorriente(RutTO rut,
			int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodo) 
			throws Exception;

	public ResumenMorosidadCreditoCuentaCorrienteTO getResumenCreditosMorososCuentaCorriente(
			Collection creditomoroso) throws Exception;

	/**
	 * Like getNominaASFAM below, it takes a PeriodoTO and no concept code, but it returns a
	 * summary directly.
	 */
	public ResumenNominaASFAMTO getResumenNominaASFAM(RutTO rut,
			int codigoOficina, int codigoSucursal, PeriodoTO periodo)
			throws Exception;

	public Collection getNominaASFAM(RutTO rut, int codigoOficina,
			int codigoSucursal, PeriodoTO periodo) throws Exception;

	public MontoTotalNominaASFAMTO getMontoTotalNominaASFAM(Collection nominasASFAM)
			throws Exception;

	/**
	 * Needs both a PeriodoTO and a FechaTO; either value on its own is not enough for this lookup.
	 */
	public Collection getLiquidacionCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal,
			PeriodoTO periodo, FechaTO fecha) throws Exception;

	public Collection getPeriodosLiquidacion(RutTO rut, int codigooficina, int codigosucursal)
			throws Exception;

	/**
	 * Adds a PeriodoTO to the same three keys that getPeriodosLiquidacion takes.
	 */
	public Collection getFechasLiquidacion(RutTO rut, int codigooficina, int codigosucursal, PeriodoTO periodo)
			throws Exception;

	public ResumenLiquidacionCuentaCorrienteTO getResumenLiquidacionCuentaCorriente(
			Collection liquidaciocuentacorriente) throws Exception;

	/**
	 * This method and the next two share the same six parameters, with codigoConcepto after
	 * periodo and fecha.
	 */
	public Collection getPagosSaldoAFavorEmpresa(RutTO rut, int codigoOficina,
			int codigoSucursal, PeriodoTO periodo, FechaTO fecha,
			int codigoConcepto) throws Exception;

	/**
	 * The total is a long, so sums beyond the int range are kept.
	 */
	public long getTotalPagosSaldoAFavorEmpresa(Collection pagosaldofavorempresa)
			throws Exception;

	public Collection getSaldosFavorPorCotizacion(RutTO rut, int codigoOficina,
			int codigoSucursal, PeriodoTO periodo, FechaTO fecha,
			int codigoConcepto) throws Exception;

	public TotalesSaldosFavorPorCotizacionTO getTotalesSaldosFavorPorCotizacion(
			Collection saldos) throws Exception;

	public Collection getMontosLuiquidadosPorPago(RutTO rut, int codigoOficina,
			int codigoSucursal, PeriodoTO periodo, FechaTO fecha,
			int codigoConcepto) throws Exception;

	public LiquidacionSaldoAFavorTO getLiquidacionSaldoAFavor(RutTO rut, int codigooficina,
			int codigosucursal, PeriodoTO periodo) throws Exception;

	/**
	 * Keyed by a single long code, with no company, office or branch.
	 */
	public CompensacionSaldoAFavorTO getCompensacionSaldoAFavor(
			long codigoCompensacionSaldoAFavor) throws Exception;

	public ChequePagoTO getChequePago(RutTO rut, int codigooficina,
			int codigosucursal, PeriodoTO periodo, FechaTO fecha) throws Exception;

	public CompensacionDeudaPorCotizacionElectronicaTO getCompensacionDeudaPorCotizacionElectronica(
			RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo)
			throws Exception;

	/**
	 * Here fecha comes before periodo, the reverse of most methods, and an int rubro code sits
	 * between them.
	 */
	public DesarrolloAbonoTO getDesarrolloAbono(RutTO rut, int codigooficina,
			int codigosucursal, FechaTO fecha, int idrubrodesarrolloabono,
			PeriodoTO periodo) throws Exception;

	/**
	 * This and the following list methods end with an int rubro code after periodo and fecha; it
	 * is a plain int, so passing a concept code instead still compiles.
	 */
	public Collection getListaCreditoMoroso(RutTO rut, int codigooficina,
			int codigosucursal, PeriodoTO periodo, FechaTO fecha,
			int rubrocreditomoroso) throws Exception;

	public Collection getListaDesarrolloAbono(RutTO rut, int codigooficina,
			int codigosucursal, PeriodoTO periodo, FechaTO fecha,
			int rubrodesarrolloabono) throws Exception;

	public Collection getListaDiferenciaNominaAsignacionFamiliar(
			RutTO rut, int codigoOficina, int codigoSucursal,
			PeriodoTO periodo) throws Exception;

	public Collection getListaGravamenesConcepto(RutTO rut, int codigooficina,
			int codigosucursal, PeriodoTO periodo, FechaTO fecha) throws Exception;

	/**
	 * Takes two PeriodoTO arguments, periodo and periodoRemuneracion; swapping them compiles and
	 * gives no error until run time, if then.
	 */
	public Collection getListaMovimientoLiquidacion(RutTO rut,
			int codigoOficina, int codigoSucursal, PeriodoTO periodo, FechaTO fecha,
			int rubromovimientoliquidacion, PeriodoTO periodoRemuneracion)
			throws Exception;

	public Collection getListaSaldoAFavorEmpresaPorCotizacion(
			RutTO rut, int codigoOficina, int codigoSucursal,
			PeriodoTO periodo, FechaTO fecha, int rubrosaldoafavorempresaporcotizacion)
			throws Exception;

	public NominaAsignacionFamiliarTO getNominaAsignacionFamiliar(RutTO rut, int codigoOficina, int codigoSucursal,
			PeriodoTO periodo) throws Exception;

	/**
	 * Has the same parameters and return type as getMenorPagoEmpresaCotizacionInformada, so
	 * calling one in place of the other compiles.
	 */
	public ResumenPlanillaCotizacionTO getSaldoAFavorEmpresaPorCotizacion(
			RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo)
			throws Exception;
	
	public ResumenPlanillaCotizacionTO getMenorPagoEmpresaCotizacionInformada(
			RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo)
			throws Exception;
	

	/**
	 * This and the next two aggregators reduce a raw Collection to a sum, so a collection of the
	 * wrong element type fails only inside the implementation.
	 */
	public SumaNominaAsignacionFamiliarTO getSumaNominasAsignacionFamiliar(
			Collection nominaasignacionfamiliar) throws Exception;

	public SumaDesarrolloAbonoTO getSumaDesarrollosAbono(
			Collection desarrolloabono) throws Exception;

	/**
	 * The totals from here down are long values computed from a Collection the caller supplies.
	 */
	public long getTotalChequesPago(Collection chequepago) throws Exception;

	public long getTotalCreditosMorosos(Collection creditomoroso) throws Exception;

	public long getTotalGravamenesConcepto(Collection gravamenconcepto) throws Exception;

	public long getTotalMovimeintosLiquidacion(
			Collection movimientoliquidacion) throws Exception;

	public long getTotalSaldosAFavorEmpresaPorCotizacion(
			Collection saldoafavorempresaporcotizacion) throws Exception;

	/**
	 * Takes a PeriodoTO but no FechaTO or concept code.
	 */
	public Collection getChequesReemplazados(RutTO rut, int codigoOficina,
			int codigoSucursal, PeriodoTO periodo) throws Exception;

	/**
	 * There are two overloads, one taking c as a Collection and one taking keys as a Map. A bare
	 * null first argument matches both and fails to compile unless it is cast to one type.
	 */
	public Collection getOpciones(Collection c, int type,
			boolean hasDefaultValue) throws Exception;

	public Collection getOpciones(Map keys, int type, boolean hasDefaultValue)
			throws Exception;

	/**
	 * This has the same name as the five-argument overload above, but it takes no codigoConcepto
	 * argument.
	 */
	public Collection getMovimientosCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal,
			PeriodoTO periodo) throws Exception;

	/**
	 * The order here is periodo, fecha, codigoConcepto; getAbonosAMorosidadCredito below takes
	 * codigoConcepto first, so copying arguments between the two needs care.
	 */
	public Collection getAbonosASaldoAdeudado(RutTO rut, int codigoOficina,
			int codigoSucursal, PeriodoTO periodo, FechaTO fecha,
			int codigoConcepto) throws Exception;

	/**
	 * Builds its summary only from the given Collection, not from query keys.
	 */
	public ResumenAbonosASaldoAdeudadoTO getResumenAbonosASaldoAdeudado(Collection abonosasaldoadudado)
			throws Exception;

	/**
	 * Parameter order here is codigoConcepto, periodo, fecha, unlike getAbonosASaldoAdeudado.
	 */
	public Collection getAbonosAMorosidadCredito(RutTO rut, int codigoOficina,
			int codigoSucursal, int codigoConcepto, PeriodoTO periodo, FechaTO fecha)
			throws Exception;

	/**
	 * Returns a long sum from the given Collection.
	 */
	public long getTotalAbonosAMorosidadCredito(
			Collection abonosamorosidadcredito) throws Exception;
}
