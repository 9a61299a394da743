/*
 * Declares the read-only operations of the current-account code: lookups of affiliates, companies,
 * offices, branches and concepts, ledger and liquidation queries, planilla and family-allowance
 * summaries, interest calculations and cheque lookups. DAOFactory.newInstance loads an
 * implementation by class name, DAOImpl unless another name is given, and hands it back typed as
 * this interface. Most methods share the leading key rutEmpresa, codigoOficina and codigoSucursal,
 * then narrow by concept, remuneration period or settlement date. List queries return raw
 * Collections whose element types are fixed by the implementation, so callers cast each element.
 */
package cl.solnoria.ea.ctacte.dao;

import cl.solnoria.ea.ctacte.vo.ChequeVO;
import cl.solnoria.ea.ctacte.vo.VOAfiliado;
import cl.solnoria.ea.ctacte.vo.VOChequePago;
import cl.solnoria.ea.ctacte.vo.VOCompensacionSaldoAFavor;
import cl.solnoria.ea.ctacte.vo.VOConcepto;
import cl.solnoria.ea.ctacte.vo.VOEmpresa;
import cl.solnoria.ea.ctacte.vo.VOGravamenes;
import cl.solnoria.ea.ctacte.vo.VOLiquidacionSaldoAFavor;
import cl.solnoria.ea.ctacte.vo.VOMontoGravamenesPlanillaCotizacion;
import cl.solnoria.ea.ctacte.vo.VOOficina;
import cl.solnoria.ea.ctacte.vo.VOPlanillaCotizacion;
import cl.solnoria.ea.ctacte.vo.VOResumenNominaASFAM;
import cl.solnoria.ea.ctacte.vo.VOResumenPlanillaCotizacion;
import cl.solnoria.ea.ctacte.vo.VOSucursal;

import java.util.Collection;
import java.util.Date;

/**
 * Persistence contract. Every method declares plain Exception, so callers must handle any failure.
 * Overloads differ only by parameter types, so the argument types pick the query.
 */
public interface DAO {

	/**
	 * In DAOImpl a missing affiliate gives null rather than an exception, and the same holds for
	 * the other single-object lookups that say so.
	 */
	public VOAfiliado getAfiliado(long rutAfiliado) throws Exception;
	public VOEmpresa getEmpresa(long rutEmpresa) throws Exception;
	public VOOficina getOficina(int codigoOficina) throws Exception;
	/**
	 * DAOImpl fills the collection with VOOficina objects; an empty collection, not null, means no
	 * match.
	 */
	public Collection getOficinas(long rutEmpresa) throws Exception;
	public VOSucursal getSucursal(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	public Collection getSucursales(long rutEmpresa, int codigoOficina) throws Exception;
	public VOConcepto getConcepto(int codigoConcepto) throws Exception;
	/**
	 * DAOImpl's getConcepto delegates here, so both names give the same object for the same code.
	 */
	public VOConcepto getConceptoAuxiliar(int codigoConcepto) throws Exception;
	/**
	 * Each overload narrows the previous one, adding first the concept and then the remuneration
	 * period.
	 */
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto) throws Exception;
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception;
	/**
	 * DAOImpl returns Long folios; each can be passed to getCompensacionSaldoAFavor as its llave.
	 */
	public Collection getListaLlaveCarga(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception;
	/**
	 * Looks up by barcode alone, unlike the four-argument overload keyed by company, office,
	 * branch and remuneration period.
	 */
	public VOPlanillaCotizacion getPlanillaCotizacion(long codigoBarra) throws Exception;
	public VOResumenPlanillaCotizacion getResumenPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception;
	public VOMontoGravamenesPlanillaCotizacion getMontoYGravamenesPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	public Collection getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	public VOPlanillaCotizacion getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception;
	/**
	 * Elements are VOMorosidadCreditoPeriodo, whose year and month feed getCreditosMorosos and the
	 * seven-argument getGravamenesMorosidadCredito.
	 */
	public Collection getMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	public Collection getCreditosMorosos(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes) throws Exception;
	/**
	 * Dates come as fechaDesde then fechaHasta; swapping them compiles silently.
	 */
	public VOGravamenes getGravamenesMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, long fechaDesde, long fechaHasta) throws Exception;
	/**
	 * Works on a single instalment: both dates are yyyymmdd longs, and the amount is a whole long.
	 */
	public VOGravamenes getGravamenesMorosidadCredito(int codigoOficina, long folio, int numeroCuota, long fechaVencimiento, long fechaPago, long monto) throws Exception;
	public VOResumenNominaASFAM getResumenNominaASFAM(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception;
	public Collection getNominaASFAM(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception;
	public VOLiquidacionSaldoAFavor getLiquidacionSaldoAFavor(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion)throws Exception;
	/**
	 * llave is a folio taken from getListaLlaveCarga.
	 */
	public VOCompensacionSaldoAFavor getCompensacionSaldoAFavor(long llave)throws Exception;
	public Collection getLiquidacionCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha)throws Exception;
	/**
	 * Elements are Long values in yyyymm form; splitting one by 100 gives the anoLiquidacion and
	 * mesLiquidacion that getFechasLiquidacion takes.
	 */
	public Collection getPeriodosLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	/**
	 * Each returned Date can be passed on as the fechaLiquidacion or fecha argument of the
	 * liquidation queries.
	 */
	public Collection getFechasLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoLiquidacion, int mesLiquidacion) throws Exception;
	public Collection getPeriodosRemuneracion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoLiquidacion, int mesLiquidacion, Date fechaLiquidacion, int codigoConcepto) throws Exception;
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception;
	/**
	 * These overloads are chosen by a remuneration period (long) or a settlement date (Date);
	 * passing an int in the period slot widens to long and still compiles.
	 */
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Date fechaLiquidacion) throws Exception;
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception;
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Date fechaLiquidacion) throws Exception;
	public Collection getAbonosAMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoLiquidacion, Date fechaLiquidacion) throws Exception;
	/**
	 * Dates are passed as yyyymmdd Strings and the amount as double, where
	 * getGravamenesMorosidadCredito takes them as long.
	 */
	public VOGravamenes getGravamenes(String fechaDesde, String fechaHasta, double monto)throws Exception;
	/**
	 * Returns a double, while the planilla total in getMontoYGravamenesPlanillaCotizacion is kept
	 * in longs.
	 */
	public double getMontoMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	/**
	 * DAOImpl returns 0 when no liquidation exists for that date; the folio is the key
	 * getChequePago and getFechaCobroDeCheque take.
	 */
	public long getFolioComprobante(long rutEmpresa, int codigoOficina, int codigoSucursal, Date fecha) throws Exception;
	public VOChequePago getChequePago(long folioComprobante) throws Exception;	
	public Date getFechaCobroDeCheque(long folioComprobante) throws Exception;
	public Collection getListaGravamenesConcepto(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception;
	/**
	 * The period comes before the concept here, while the other methods put the concept first.
	 */
	public Collection getListaLlaveTraspaso(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion, int codigoConcepto) throws Exception;
	/**
	 * Takes a key from getListaLlaveTraspaso; the folio it returns is the key getCheque expects,
	 * so the three are called in that order.
	 */
	public long getFolioMovimiento(long llaveTraspaso) throws Exception;
	public ChequeVO getCheque(long folioMovimiento) throws Exception;
	
}
