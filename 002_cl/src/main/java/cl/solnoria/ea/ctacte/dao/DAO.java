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

	public VOAfiliado getAfiliado(long rutAfiliado) throws Exception;
	public VOEmpresa getEmpresa(long rutEmpresa) throws Exception;
	public VOOficina getOficina(int codigoOficina) throws Exception;
	public Collection getOficinas(long rutEmpresa) throws Exception;
	public VOSucursal getSucursal(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	public Collection getSucursales(long rutEmpresa, int codigoOficina) throws Exception;
	public VOConcepto getConcepto(int codigoConcepto) throws Exception;
	public VOConcepto getConceptoAuxiliar(int codigoConcepto) throws Exception;
	/**
	 * Each overload narrows the previous one, adding first the year and then the folio.
	 */
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception;
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano) throws Exception;
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception;
	public Collection getListaLlaveCarga(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception;
	/**
	 * Looks up by folio alone, unlike the four-argument overload keyed by company, office, year
	 * and folio.
	 */
	public VOPlanillaCotizacion getPlanillaCotizacion(long folio) throws Exception;
	public VOResumenPlanillaCotizacion getResumenPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception;
	public VOMontoGravamenesPlanillaCotizacion getMontoYGravamenesPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano) throws Exception;
	public Collection getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano) throws Exception;
	public VOPlanillaCotizacion getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception;
	public Collection getMorosidadCredito(long rutEmpresa, int codigoOficina, int ano) throws Exception;
	public Collection getCreditosMorosos(long rutEmpresa, int codigoOficina, int ano, int mes, int codigoCredito) throws Exception;
	/**
	 * Bounds come as montoMenorIgual then montoMayorIgual; swapping them compiles silently.
	 */
	public VOGravamenes getGravamenesMorosidadCredito(long rutEmpresa, int codigoOficina, int ano, int mes, int codigoCredito, long montoMenorIgual, long montoMayorIgual) throws Exception;
	/**
	 * Takes codigoOficina before rutEmpresa, the reverse of every other method here. Because the
	 * types differ, swapped arguments do not compile.
	 */
	public VOGravamenes getGravamenesMorosidadCredito(int codigoOficina, long rutEmpresa, int ano, long monto, long tipoPendiente, long tramoSuperior) throws Exception;
	public VOResumenNominaASFAM getResumenNominaASFAM(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception;
	public Collection getNominaASFAM(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception;
	public VOLiquidacionSaldoAFavor getLiquidacionSaldoAFavor(long rutEmpresa, int codigoOficina, int ano, long folio)throws Exception;
	public VOCompensacionSaldoAFavor getCompensacionSaldoAFavor(long folio)throws Exception;
	public Collection getLiquidacionCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha)throws Exception;
	public Collection getPeriodosLiquidacion(long rutEmpresa, int codigoOficina, int ano) throws Exception;
	public Collection getFechasLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoCotizacion, int mesCotizacion) throws Exception;
	public Collection getPeriodosRemuneracion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoCotizacion, int mesCotizacion, Date fechaLiquidacion, int tipoCotizacion) throws Exception;
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception;
	/**
	 * These overloads are chosen by a folio (long) or a settlement date (Date); passing an int
	 * year in the folio slot widens to long and still compiles.
	 */
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, Date fechaLiquidacion) throws Exception;
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception;
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, Date fechaLiquidacion) throws Exception;
	public Collection getAbonosAMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio, Date fechaMo) throws Exception;
	/**
	 * Codes are passed as Strings and the amount as double, unlike the numeric keys used
	 * elsewhere.
	 */
	public VOGravamenes getGravamenes(String codigoConcepto, String codigoSucursal, double montoMovimiento)throws Exception;
	public double getMontoMorosidadCredito(long rutEmpresa, int codigoOficina, int ano) throws Exception;
	public long getFolioComprobante(long rutEmpresa, int codigoOficina, int ano, Date fecha) throws Exception;
	public VOChequePago getChequePago(long folio) throws Exception;	
	public Date getFechaCobroDeCheque(long folio) throws Exception;
	public Collection getListaGravamenesConcepto(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception;
	/**
	 * The folio comes before ano here, while the other methods put ano first.
	 */
	public Collection getListaLlaveTraspaso(long rutEmpresa, int codigoOficina, int codigoSucursal, long folio, int ano) throws Exception;
	public long getFolioMovimiento(long folio) throws Exception;
	public ChequeVO getCheque(long folio) throws Exception;
	
}
