/*
 * Declares the queries a current-account view of a company needs: offices, branches, concepts and
 * affiliates, balances by concept and by period, liquidation details, family allowance rolls and
 * cheques. Most queries take the company rut with office and branch codes and narrow them by
 * concept, period or date. Most methods that take a Collection fold a list returned by another
 * query into totals, so the listing runs first and its result is passed on.
 */
package cl.solnoria.ea.ctacte.businesslogic;

import cl.solnoria.ea.ctacte.dto.AfiliadoTO;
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

/**
 *	Manejo de consultas al modelo de negocio de la Cuenta Corriente
 */
public interface BusinessLogic
{
	/**
	 * Opción Empresa
	 */
	static final int OPCION_EMPRESA = 1;
	/**
	 * Opción Afiliado
	 */
	static final int OPCION_AFILIADO = 2;
	/**
	 * Opción Oficina
	 */
	static final int OPCION_OFICINA = 4;
	/**
	 * Opción Sucursal
	 */
	static final int OPCION_SUCURSAL = 8;
	/**
	 * Opción Periodo
	 */
	static final int OPCION_PERIODO = 16;	
	/**
	 * Opción Fecha
	 */	
	static final int OPCION_FECHA = 32;

	/**
	 * Tipo Concepto Cotizacion sin pago
	 */
	static final int CONCEPTO_COTIZACION_SIN_PAGO = 1;
	/**
	 * Tipo Concepto Morosidad Leasing
	 */
	static final int CONCEPTO_MOROSIDAD_LEASING = 2;
	/**
	 * Tipo Concepto Morosidad de Credito
	 */
	static final int CONCEPTO_MOROSIDAD_CREDITO = 3;


	/**
	 * The OPCION_ constants above are distinct powers of two from 1 to 32, so each occupies its
	 * own bit. The CONCEPTO_ constants are plain codes 1 to 3, not bit values. Every method
	 * declares Exception, so callers must catch or rethrow it.
	 */
	EmpresaTO getEmpresa(RutTO rut) throws Exception;

	/**
	 * BusinessLogicImpl builds the result from the given code and the name the DAO holds, and
	 * fails rather than returning null for an unknown code.
	 */
	OficinaTO getOficina(int codigo) throws Exception;

	/**
	 * A branch is identified by company, office and branch code together, not by its code alone.
	 */
	SucursalTO getSucursal(RutTO rut, int codigoOficina, int codigo) throws Exception;

	/**
	 * Codes 1 to 3 are the CONCEPTO_ constants. In BusinessLogicImpl codes above 10 come from the
	 * DAO, and any other code of 10 or below fails.
	 */
	ConceptoTO getConcepto(int codigo) throws Exception;

	/**
	 * Returns OficinaTO elements, the class getOpciones expects for OPCION_OFICINA; getSucursales
	 * likewise returns SucursalTO elements for OPCION_SUCURSAL.
	 */
	Collection getOficinas(RutTO rut) throws Exception;

	Collection getSucursales(RutTO rut, int codigoOficina) throws Exception;

	/**
	 * One row per concept of the account followed by the rows of the three CONCEPTO_ codes, each
	 * with an amount to collect and an amount to pay.
	 */
	Collection getCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal) throws Exception;

	/**
	 * Overload that adds codigoConcepto after codigoSucursal. With four ints in a row, misordered
	 * arguments still compile.
	 */
	Collection getCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto) throws Exception;

	/**
	 * Movements of one concept in one remuneration period, each with a link path chosen by concept
	 * code; getResumenMovimientoCuentaCorriente totals them.
	 */
	Collection getMovimientosCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodoRemuneracion) throws Exception;

	/**
	 * Raw Collection parameter: the element type is not checked at compile time. A wrong element
	 * type can only fail inside the implementation.
	 */
	ResumenCuentaCorrienteTO getResumenCuentaCorriente(Collection cuentas) throws Exception;

	ResumenCuentaCorrienteDeConceptoTO getResumenCuentaCorrienteDeConcepto(Collection conceptos) throws Exception;

	/**
	 * tieneGravamenes decides whether gravamenes are queried for each movement, and
	 * periodoRemuneracion sets the day they accrue from. In BusinessLogicImpl the period must not
	 * be null even when tieneGravamenes is false.
	 */
	ResumenMovimientoCuentaCorrienteTO getResumenMovimientoCuentaCorriente(Collection movimientos, boolean tieneGravamenes, PeriodoTO periodoRemuneracion) throws Exception;

	Collection getListaLlaveCarga(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodo) throws Exception;

	/**
	 * codigoConcepto is not used to select the forms; it is only carried into each row's keys.
	 */
	Collection getPlanillaCotizacionPeriodoCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto)  throws Exception;

	ResumenPlanillaCotizacionCuentaCorrienteTO getResumenPlanillaCotizacionCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal) throws Exception;

	/**
	 * The argument is the form's barcode, the value getPlanillaCotizacionPeriodoCuentaCorriente
	 * stores in each row under the key codigoBarra.
	 */
	PlanillaCotizacionCuentaCorrienteTO getPlanillaCotizacionCuentaCorriente(long idPlanillaCotizacionCuentaCorriente) throws Exception;

	Collection getMorosidadCreditoCuentaCorrientePeriodo(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto) throws Exception;

	ResumenMorosidadCreditoCuentaCorrienteTO getResumenMorosidadCreditoCuentaCorrientePeriodo(Collection creditos) throws Exception;

	/**
	 * Overdue credit installments of one period; getResumenCreditosMorososCuentaCorriente totals
	 * this list.
	 */
	Collection getCreditosMorososCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodo) throws Exception;

	ResumenMorosidadCreditoCuentaCorrienteTO getResumenCreditosMorososCuentaCorriente(Collection creditos) throws Exception;

	/**
	 * Summary of the allowance roll for one period; getNominaAsignacionFamiliar returns the same
	 * figures in another class.
	 */
	ResumenNominaASFAMTO getResumenNominaASFAM(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo) throws Exception;

	/**
	 * Only affiliates whose compensated and authorized amounts differ are listed;
	 * getMontoTotalNominaASFAM totals them.
	 */
	Collection getNominaASFAM(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception;

	MontoTotalNominaASFAMTO getMontoTotalNominaASFAM(Collection nominas) throws Exception;

	/**
	 * getSaldosFavorPorCotizacion and getListaSaldoAFavorEmpresaPorCotizacion call this once for
	 * each remuneration period of a liquidation.
	 */
	LiquidacionSaldoAFavorTO getLiquidacionSaldoAFavor(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception;

	CompensacionSaldoAFavorTO getCompensacionSaldoAFavor(long idPlanillaCotizacionCuentaCorriente) throws Exception;

	/**
	 * Concept rows of one liquidation date, folded by getResumenLiquidacionCuentaCorriente into
	 * amounts to collect and to pay.
	 */
	Collection getLiquidacionCuentaCorriente(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo, FechaTO fechaLiquidacion) throws Exception;

	ResumenLiquidacionCuentaCorrienteTO getResumenLiquidacionCuentaCorriente(Collection movimientosLiquidacion) throws Exception;

	/**
	 * Liquidation periods of the company; getFechasLiquidacion takes one of them and lists the
	 * liquidation dates inside it.
	 */
	Collection getPeriodosLiquidacion(RutTO rut, int codigoOficina, int codigoSucursal) throws Exception;

	Collection getFechasLiquidacion(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo) throws Exception;

	/**
	 * Six-argument form: one row per remuneration period the DAO lists for the liquidation period,
	 * date and concept.
	 */
	Collection getAbonosASaldoAdeudado(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo, FechaTO fecha, int codigoConcepto) throws Exception;

	/**
	 * This overload inserts periodoPago between periodo and fecha. Both are PeriodoTO, so swapping
	 * them compiles without error.
	 */
	Collection getAbonosASaldoAdeudado(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo, PeriodoTO periodoPago, FechaTO fecha, int codigoConcepto) throws Exception;

	ResumenAbonosASaldoAdeudadoTO getResumenAbonosASaldoAdeudado(Collection abonos) throws Exception;

	/**
	 * Rows feed getTotalPagosSaldoAFavorEmpresa, which sums only the amount to pay.
	 */
	Collection getPagosSaldoAFavorEmpresa(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo, FechaTO fecha, int codigoConcepto) throws Exception;

	/**
	 * Totals are primitive long, so they can never return null for an empty or missing collection.
	 */
	long getTotalPagosSaldoAFavorEmpresa(Collection pagos) throws Exception;

	Collection getMontosLuiquidadosPorPago(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo, FechaTO fecha, int codigoConcepto) throws Exception;

	Collection getSaldosFavorPorCotizacion(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodo, FechaTO fecha, int codigoConcepto) throws Exception;

	TotalesSaldosFavorPorCotizacionTO getTotalesSaldosFavorPorCotizacion(Collection cotizaciones) throws Exception;

	/**
	 * Unlike its neighbours, this one takes codigoConcepto before the period and date, so its
	 * argument order differs from getListaCreditoMoroso.
	 */
	Collection getAbonosAMorosidadCredito(RutTO rut, int codigoOficina, int codigoSucursal, int codigoConcepto, PeriodoTO periodo, FechaTO fecha) throws Exception;

	long getTotalAbonosAMorosidadCredito(Collection abonos) throws Exception;

	/**
	 * opcion must be OPCION_OFICINA, OPCION_SUCURSAL, OPCION_PERIODO or OPCION_FECHA and match the
	 * element class of c; hasDefaultValue prepends a placeholder whose value is "0".
	 */
	Collection getOpciones(Collection c, int opcion, boolean hasDefaultValue) throws Exception;

	/**
	 * Returns null when no voucher exists for the liquidation date.
	 */
	ChequePagoTO getChequePago(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion) throws Exception;

	CompensacionDeudaPorCotizacionElectronicaTO getCompensacionDeudaPorCotizacionElectronica(RutTO rut, int codigoOficina,int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception;

	/**
	 * Single-period form of getListaDesarrolloAbono, built from movements split around
	 * fechaLiquidacion.
	 */
	DesarrolloAbonoTO getDesarrolloAbono(RutTO rut, int codigoOficina, int codigoSucursal, FechaTO fechaLiquidacion, int concepto, PeriodoTO periodoRemuneracion) throws Exception;

	Collection getListaCreditoMoroso(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion, int concepto) throws Exception;

	Collection getListaDesarrolloAbono(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion, int concepto) throws Exception;

	Collection getListaDiferenciaNominaAsignacionFamiliar(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception;

	Collection getListaGravamenesConcepto(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion) throws Exception;

	/**
	 * Takes two PeriodoTO arguments, periodoLiquidacion and periodoRemuneracion. Their order matters
	 * because the types match. Callers may pass null for the last one.
	 */
	Collection getListaMovimientoLiquidacion(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion, int concepto, PeriodoTO periodoRemuneracion)throws Exception;

	Collection getListaSaldoAFavorEmpresaPorCotizacion(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion, int concepto)throws Exception;

	NominaAsignacionFamiliarTO getNominaAsignacionFamiliar(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)throws Exception;

	/**
	 * This and getMenorPagoEmpresaCotizacionInformada read the same liquidation; they differ in
	 * which balance slot they fill and in the final amount.
	 */
	ResumenPlanillaCotizacionTO getSaldoAFavorEmpresaPorCotizacion(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)throws Exception;

	ResumenPlanillaCotizacionTO getMenorPagoEmpresaCotizacionInformada(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)throws Exception;

	/**
	 * The sum and total helpers below expect a non-null list whose elements are of the class the
	 * matching listing returns.
	 */
	SumaNominaAsignacionFamiliarTO getSumaNominasAsignacionFamiliar(Collection lista) throws Exception;

	SumaDesarrolloAbonoTO getSumaDesarrollosAbono(Collection lista) throws Exception;

	long getTotalChequesPago(Collection lista) throws Exception;

	long getTotalCreditosMorosos(Collection lista) throws Exception;

	long getTotalGravamenesConcepto(Collection lista) throws Exception;

	long getTotalMovimeintosLiquidacion(Collection lista) throws Exception;

	long getTotalSaldosAFavorEmpresaPorCotizacion(Collection lista) throws Exception;

	Collection getChequesReemplazados(RutTO rut, int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception;

	/**
	 * The check digit of the result comes from the stored affiliate, not from the argument.
	 */
	AfiliadoTO getAfiliado(RutTO rut) throws Exception;
}
