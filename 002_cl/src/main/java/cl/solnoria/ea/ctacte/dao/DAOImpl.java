package cl.solnoria.ea.ctacte.dao;

import cl.solnoria.common.Definition;
import cl.solnoria.common.ServiceDefinition;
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
import cl.solnoria.ea.ctacte.vo.VOAbonoAMorosidadCredito;
import cl.solnoria.ea.ctacte.vo.VOCreditoMoroso;
import cl.solnoria.ea.ctacte.vo.VOCuentaCorriente;
import cl.solnoria.ea.ctacte.vo.VOCuentaCorrienteDeConcepto;
import cl.solnoria.ea.ctacte.vo.VOGravamenesConcepto;
import cl.solnoria.ea.ctacte.vo.VOLiquidacionCuentaCorriente;
import cl.solnoria.ea.ctacte.vo.VOMorosidadCreditoPeriodo;
import cl.solnoria.ea.ctacte.vo.VOMovimiento;
import cl.solnoria.ea.ctacte.vo.VONominaASFAM;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400ZonedDecimal;
import com.ibm.as400.access.ProgramCall;
import com.ibm.as400.access.ProgramParameter;
import com.ibm.as400.access.QSYSObjectPathName;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Reads the employer's current account (concepts, ledger lines, liquidations, planillas, family
 * allowance, saldo a favor, cheques) over JDBC from the "jdbc/ea" DataSource, and runs host
 * programs through ProgramCall, using the service definitions looked up in JNDI. Every method
 * opens and closes its own resources.
 */
public class DAOImpl implements DAO {

	/** DataSource JNDI name. */
	private static final String ds = "jdbc/ea";

	private static boolean initialized;

	/** Integer service id to ServiceDefinition, from the JNDI object "SERVICIOS". */
	private static Map servicios = new HashMap();

	public DAOImpl() throws Exception {
		super();
		if (!initialized) {
			InitialContext initCtx;
			try {
				initCtx = new InitialContext();
				servicios = (Map) initCtx.lookup("SERVICIOS");
				if (null == servicios || servicios.isEmpty()) {
					StringBuffer msg = new StringBuffer();
					msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
							"#DAOImpl");
					msg.append("\r\n\tCausa: No hay informaciones de servicios.");
					throw new Exception(msg.toString());
				}
			} catch (NamingException e) {
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#DAOImpl");
				msg.append("\r\n\tCausa: error propagado.");
				throw new Exception(msg.toString(), e);
			}
			initialized = true;
		}
	}

	// ==== K1-K8: lookups, current account, planillas, credit morosity, family allowance ====

	public VOAfiliado getAfiliado(long rutAfiliado) throws Exception {
		throw new UnsupportedOperationException("#getAfiliado");
	}

	public VOEmpresa getEmpresa(long rutEmpresa) throws Exception {
		throw new UnsupportedOperationException("#getEmpresa");
	}

	public VOOficina getOficina(int codigoOficina) throws Exception {
		throw new UnsupportedOperationException("#getOficina");
	}

	public Collection getOficinas(long rutEmpresa) throws Exception {
		throw new UnsupportedOperationException("#getOficinas");
	}

	public VOSucursal getSucursal(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		throw new UnsupportedOperationException("#getSucursal");
	}

	public Collection getSucursales(long rutEmpresa, int codigoOficina) throws Exception {
		throw new UnsupportedOperationException("#getSucursales");
	}

	public VOConcepto getConcepto(int codigoConcepto) throws Exception {
		throw new UnsupportedOperationException("#getConcepto");
	}

	public VOConcepto getConceptoAuxiliar(int codigoConcepto) throws Exception {
		throw new UnsupportedOperationException("#getConceptoAuxiliar");
	}

	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		throw new UnsupportedOperationException("#getCuentaCorriente");
	}

	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano) throws Exception {
		throw new UnsupportedOperationException("#getCuentaCorriente");
	}

	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getCuentaCorriente");
	}

	public VOPlanillaCotizacion getPlanillaCotizacion(long folio) throws Exception {
		throw new UnsupportedOperationException("#getPlanillaCotizacion");
	}

	public VOResumenPlanillaCotizacion getResumenPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getResumenPlanillaCotizacion");
	}

	public VOMontoGravamenesPlanillaCotizacion getMontoYGravamenesPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano) throws Exception {
		throw new UnsupportedOperationException("#getMontoYGravamenesPlanillaCotizacion");
	}

	public Collection getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano) throws Exception {
		throw new UnsupportedOperationException("#getPlanillaCotizacion");
	}

	public VOPlanillaCotizacion getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getPlanillaCotizacion");
	}

	public Collection getMorosidadCredito(long rutEmpresa, int codigoOficina, int ano) throws Exception {
		throw new UnsupportedOperationException("#getMorosidadCredito");
	}

	public Collection getCreditosMorosos(long rutEmpresa, int codigoOficina, int ano, int mes, int codigoCredito) throws Exception {
		throw new UnsupportedOperationException("#getCreditosMorosos");
	}

	public VOGravamenes getGravamenesMorosidadCredito(long rutEmpresa, int codigoOficina, int ano, int mes, int codigoCredito, long montoMenorIgual, long montoMayorIgual) throws Exception {
		throw new UnsupportedOperationException("#getGravamenesMorosidadCredito");
	}

	public VOGravamenes getGravamenesMorosidadCredito(int codigoOficina, long rutEmpresa, int ano, long monto, long tipoPendiente, long tramoSuperior) throws Exception {
		throw new UnsupportedOperationException("#getGravamenesMorosidadCredito");
	}

	public VOResumenNominaASFAM getResumenNominaASFAM(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getResumenNominaASFAM");
	}

	public Collection getNominaASFAM(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getNominaASFAM");
	}

	public VOGravamenes getGravamenes(String codigoConcepto, String codigoSucursal, double montoMovimiento) throws Exception {
		throw new UnsupportedOperationException("#getGravamenes");
	}

	public double getMontoMorosidadCredito(long rutEmpresa, int codigoOficina, int ano) throws Exception {
		throw new UnsupportedOperationException("#getMontoMorosidadCredito");
	}

	// ==== end K1-K8 ====

	/*
	 * Liquidations, saldo a favor, payments and cheques follow.
	 */

	// ==== K9-K14: saldo a favor, liquidations, payments, cheques ====

	public Collection getListaLlaveCarga(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getListaLlaveCarga");
	}

	public VOLiquidacionSaldoAFavor getLiquidacionSaldoAFavor(long rutEmpresa, int codigoOficina, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getLiquidacionSaldoAFavor");
	}

	public VOCompensacionSaldoAFavor getCompensacionSaldoAFavor(long folio) throws Exception {
		throw new UnsupportedOperationException("#getCompensacionSaldoAFavor");
	}

	public Collection getLiquidacionCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception {
		throw new UnsupportedOperationException("#getLiquidacionCuentaCorriente");
	}

	public Collection getPeriodosLiquidacion(long rutEmpresa, int codigoOficina, int ano) throws Exception {
		throw new UnsupportedOperationException("#getPeriodosLiquidacion");
	}

	public Collection getFechasLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoCotizacion, int mesCotizacion) throws Exception {
		throw new UnsupportedOperationException("#getFechasLiquidacion");
	}

	public Collection getPeriodosRemuneracion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoCotizacion, int mesCotizacion, Date fechaLiquidacion, int tipoCotizacion) throws Exception {
		throw new UnsupportedOperationException("#getPeriodosRemuneracion");
	}

	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getMovimientosVigentes");
	}

	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, Date fechaLiquidacion) throws Exception {
		throw new UnsupportedOperationException("#getMovimientosVigentes");
	}

	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio) throws Exception {
		throw new UnsupportedOperationException("#getMovimientosLiquidados");
	}

	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, Date fechaLiquidacion) throws Exception {
		throw new UnsupportedOperationException("#getMovimientosLiquidados");
	}

	public Collection getAbonosAMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, long folio, Date fechaMo) throws Exception {
		throw new UnsupportedOperationException("#getAbonosAMorosidadCredito");
	}

	public long getFolioComprobante(long rutEmpresa, int codigoOficina, int ano, Date fecha) throws Exception {
		throw new UnsupportedOperationException("#getFolioComprobante");
	}

	public VOChequePago getChequePago(long folio) throws Exception {
		throw new UnsupportedOperationException("#getChequePago");
	}

	public Date getFechaCobroDeCheque(long folio) throws Exception {
		throw new UnsupportedOperationException("#getFechaCobroDeCheque");
	}

	public Collection getListaGravamenesConcepto(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception {
		throw new UnsupportedOperationException("#getListaGravamenesConcepto");
	}

	public Collection getListaLlaveTraspaso(long rutEmpresa, int codigoOficina, int codigoSucursal, long folio, int ano) throws Exception {
		throw new UnsupportedOperationException("#getListaLlaveTraspaso");
	}

	public long getFolioMovimiento(long folio) throws Exception {
		throw new UnsupportedOperationException("#getFolioMovimiento");
	}

	public ChequeVO getCheque(long folio) throws Exception {
		throw new UnsupportedOperationException("#getCheque");
	}

	// ==== end K9-K14 ====

	/**
	 * Obtiene una conexion JDBC; el DataSource se busca en cada llamada.
	 */
	protected Connection getConnection() throws Exception {
		InitialContext initCtx = null;
		DataSource ds = null;
		Connection con = null;
		try {
			initCtx = new InitialContext();
			ds = (DataSource) initCtx.lookup(DAOImpl.ds);
			con = ds.getConnection();
		} catch (NamingException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getConnection");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		} catch (SQLException e) {
			throw errorSQL("getConnection", e);
		}
		return con;
	}

	/**
	 * The definition of a host service; a missing id is an error.
	 */
	protected Definition getServiceDefinition(int id) throws Exception {
		Definition d = (Definition) servicios.get(new Integer(id));
		if (null == d) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getServiceDefinition");
			msg.append(new StringBuffer(
					"\r\n\tCausa: No se encuentra la definicion de servicio(").append(id)
					.append(").").toString());
			throw new Exception(msg.toString());
		}
		return d;
	}

	/**
	 * The wrapped error of a failed query in method metodo.
	 */
	protected Exception errorSQL(String metodo, SQLException e) {
		StringBuffer msg = new StringBuffer();
		msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#").append(
				metodo);
		msg.append("\r\n\tCausa: error propagado.");
		msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
				e.getErrorCode()).append(" SQL State: ").append(e.getSQLState()).toString());
		return new Exception(msg.toString(), e);
	}

	/**
	 * Closes the resources in reverse order of opening; a failure to close is a RuntimeException.
	 */
	protected void cerrar(ResultSet rs, PreparedStatement pstmt, Connection con, String metodo) {
		try {
			if (null != rs) {
				rs.close();
			}
			if (null != pstmt) {
				pstmt.close();
			}
			if (null != con) {
				con.close();
			}
		} catch (SQLException e) {
			throw new RuntimeException(errorSQL(metodo, e).getMessage(), e);
		}
	}

	/**
	 * The day of a date that may carry a time of day, to compare with DATE columns.
	 */
	protected java.sql.Date dia(Date fecha) {
		Calendar c = Calendar.getInstance();
		c.setTime(fecha);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return new java.sql.Date(c.getTimeInMillis());
	}
}
