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
		String query = "SELECT TRIM(SE5FBH3) AS DV, TRIM(SE5FBIM) AS APELLIDO_PATERNO, TRIM(SE5FBIK) AS APELLIDO_MATERNO, TRIM(SE5FBIO) AS NOMBRE FROM AFDTA.AF02F1 WHERE SE5FAJC = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutAfiliado);
			rs = pstmt.executeQuery();
			VOAfiliado vo = null;
			while (rs.next()) {
				vo = new VOAfiliado(rutAfiliado, rs.getString("DV"), rs.getString("APELLIDO_PATERNO"),
						rs.getString("APELLIDO_MATERNO"), rs.getString("NOMBRE"));
			}
			return vo;
		} catch (SQLException e) {
			throw errorSQL("getAfiliado", e);
		} finally {
			cerrar(rs, pstmt, con, "getAfiliado");
		}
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
		String query = "SELECT TRIM(GLOSA) AS GLOSA, TRIM(DESCRI) AS DESCRI, TRIM(MENSAJ) AS MENSAJ, TRIM(TIPCON) AS TIPCON, TRIM(GRAVAM) AS GRAVAM, TRIM(SUBSIS) AS SUBSIS FROM CCDTA.CCCON WHERE CODCON = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setInt(1, codigoConcepto);
			rs = pstmt.executeQuery();
			VOConcepto vo = null;
			while (rs.next()) {
				vo = new VOConcepto(codigoConcepto, rs.getString("GLOSA"), rs.getString("DESCRI"),
						rs.getString("MENSAJ"), rs.getString("TIPCON"), rs.getString("GRAVAM"), rs
								.getString("SUBSIS"));
			}
			return vo;
		} catch (SQLException e) {
			throw errorSQL("getConcepto", e);
		} finally {
			cerrar(rs, pstmt, con, "getConcepto");
		}
	}

	public VOConcepto getConceptoAuxiliar(int codigoConcepto) throws Exception {
		return getConcepto(codigoConcepto);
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

	/**
	 * The carga keys (ledger lines of tipo 1 and 2 that have a compensation) of a concept and
	 * remuneration period.
	 */
	public Collection getListaLlaveCarga(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception {
		String query = "SELECT M.MOVFOL FROM CCDTA.CCMOV M INNER JOIN CCDTA.CCCMP C ON C.MOVFOL = M.MOVFOL WHERE M.EMPRUT = ? AND M.CODOFI = ? AND M.CODSUC = ? AND M.CODCON = ? AND M.PERREM = ? AND M.MOVTIP IN (1, 2) ORDER BY M.MOVFOL";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setInt(4, codigoConcepto);
			pstmt.setLong(5, periodoRemuneracion);
			rs = pstmt.executeQuery();
			Collection llaves = new ArrayList();
			while (rs.next()) {
				llaves.add(new Long(rs.getLong("MOVFOL")));
			}
			return llaves;
		} catch (SQLException e) {
			throw errorSQL("getListaLlaveCarga", e);
		} finally {
			cerrar(rs, pstmt, con, "getListaLlaveCarga");
		}
	}

	/**
	 * The saldo a favor of a remuneration period; null when there is none.
	 */
	public VOLiquidacionSaldoAFavor getLiquidacionSaldoAFavor(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception {
		String query = "SELECT COTINF, COTCAL, ASFAUT, ASFINF, ASFACE, SCJPLA, SCJCAL, SEMPLA, SEMCAL, GRAVAM, TOTINF, TOTCAL FROM CCDTA.CCSAF WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND PERREM = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setLong(4, periodoRemuneracion);
			rs = pstmt.executeQuery();
			VOLiquidacionSaldoAFavor vo = null;
			while (rs.next()) {
				vo = new VOLiquidacionSaldoAFavor(rs.getLong("COTINF"), rs.getLong("COTCAL"),
						rs.getLong("ASFAUT"), rs.getLong("ASFINF"), rs.getLong("ASFACE"),
						rs.getLong("SCJPLA"), rs.getLong("SCJCAL"), rs.getLong("SEMPLA"),
						rs.getLong("SEMCAL"), rs.getLong("GRAVAM"), rs.getLong("TOTINF"),
						rs.getLong("TOTCAL"));
			}
			return vo;
		} catch (SQLException e) {
			throw errorSQL("getLiquidacionSaldoAFavor", e);
		} finally {
			cerrar(rs, pstmt, con, "getLiquidacionSaldoAFavor");
		}
	}

	/**
	 * The compensation of a carga key; montoCompensado is creditos + leasing + otros. Null when
	 * there is none.
	 */
	public VOCompensacionSaldoAFavor getCompensacionSaldoAFavor(long llave) throws Exception {
		String query = "SELECT FOLCOM, COT06, ASFCOM, CREDES, LEADES, OTRDES, CREDES + LEADES + OTRDES AS COMPENSADO, TOTSAF FROM CCDTA.CCCMP WHERE MOVFOL = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, llave);
			rs = pstmt.executeQuery();
			VOCompensacionSaldoAFavor vo = null;
			while (rs.next()) {
				vo = new VOCompensacionSaldoAFavor(rs.getLong("FOLCOM"), rs.getLong("COT06"),
						rs.getLong("ASFCOM"), rs.getLong("CREDES"), rs.getLong("LEADES"),
						rs.getLong("OTRDES"), rs.getLong("COMPENSADO"), rs.getLong("TOTSAF"));
			}
			return vo;
		} catch (SQLException e) {
			throw errorSQL("getCompensacionSaldoAFavor", e);
		} finally {
			cerrar(rs, pstmt, con, "getCompensacionSaldoAFavor");
		}
	}

	/**
	 * One row per concept of the lines liquidated on fecha: for tipo "I" cargas less abonos, for
	 * "E" abonos less cargas, and the lines' gravamenes.
	 */
	public Collection getLiquidacionCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception {
		String query = "SELECT M.CODCON, TRIM(C.GLOSA) AS GLOSA, TRIM(C.TIPCON) AS TIPO, SUM(CASE WHEN M.MOVTIP IN (1, 2) THEN M.MOVMON ELSE -M.MOVMON END) AS NETO, SUM(M.MOVGRA) AS GRAVAMENES FROM CCDTA.CCMOV M INNER JOIN CCDTA.CCCON C ON C.CODCON = M.CODCON WHERE M.EMPRUT = ? AND M.CODOFI = ? AND M.CODSUC = ? AND M.LIQFEC = ? GROUP BY M.CODCON, C.GLOSA, C.TIPCON ORDER BY M.CODCON";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setDate(4, dia(fecha));
			rs = pstmt.executeQuery();
			Collection liquidacion = new ArrayList();
			while (rs.next()) {
				String tipo = rs.getString("TIPO");
				long neto = rs.getLong("NETO");
				liquidacion.add(new VOLiquidacionCuentaCorriente(ano, mes, fecha, rs.getInt("CODCON"),
						rs.getString("GLOSA"), tipo, "I".equals(tipo) ? neto : -neto, rs
								.getLong("GRAVAMENES")));
			}
			return liquidacion;
		} catch (SQLException e) {
			throw errorSQL("getLiquidacionCuentaCorriente", e);
		} finally {
			cerrar(rs, pstmt, con, "getLiquidacionCuentaCorriente");
		}
	}

	/**
	 * The periods (yyyymm) that have liquidations.
	 */
	public Collection getPeriodosLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		String query = "SELECT DISTINCT YEAR(LIQFEC) * 100 + MONTH(LIQFEC) AS PERIODO FROM CCDTA.CCLIQ WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? ORDER BY PERIODO";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			rs = pstmt.executeQuery();
			Collection periodos = new ArrayList();
			while (rs.next()) {
				periodos.add(new Long(rs.getLong("PERIODO")));
			}
			return periodos;
		} catch (SQLException e) {
			throw errorSQL("getPeriodosLiquidacion", e);
		} finally {
			cerrar(rs, pstmt, con, "getPeriodosLiquidacion");
		}
	}

	/**
	 * The dates of the liquidations of a period.
	 */
	public Collection getFechasLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoLiquidacion, int mesLiquidacion) throws Exception {
		String query = "SELECT LIQFEC FROM CCDTA.CCLIQ WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND YEAR(LIQFEC) = ? AND MONTH(LIQFEC) = ? ORDER BY LIQFEC";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setInt(4, anoLiquidacion);
			pstmt.setInt(5, mesLiquidacion);
			rs = pstmt.executeQuery();
			Collection fechas = new ArrayList();
			while (rs.next()) {
				fechas.add(new Date(rs.getDate("LIQFEC").getTime()));
			}
			return fechas;
		} catch (SQLException e) {
			throw errorSQL("getFechasLiquidacion", e);
		} finally {
			cerrar(rs, pstmt, con, "getFechasLiquidacion");
		}
	}

	/**
	 * The remuneration periods of a concept's lines in the liquidation dated fechaLiquidacion.
	 */
	public Collection getPeriodosRemuneracion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoLiquidacion, int mesLiquidacion, Date fechaLiquidacion, int codigoConcepto) throws Exception {
		String query = "SELECT DISTINCT PERREM FROM CCDTA.CCMOV WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND CODCON = ? AND LIQFEC = ? ORDER BY PERREM";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setInt(4, codigoConcepto);
			pstmt.setDate(5, dia(fechaLiquidacion));
			rs = pstmt.executeQuery();
			Collection periodos = new ArrayList();
			while (rs.next()) {
				periodos.add(new Long(rs.getLong("PERREM")));
			}
			return periodos;
		} catch (SQLException e) {
			throw errorSQL("getPeriodosRemuneracion", e);
		} finally {
			cerrar(rs, pstmt, con, "getPeriodosRemuneracion");
		}
	}

	/**
	 * The open lines (not yet in a liquidation) of a concept and remuneration period.
	 */
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception {
		return getMovimientos("getMovimientosVigentes", "M.PERREM = ? AND M.LIQFEC IS NULL", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, new Long(periodoRemuneracion));
	}

	/**
	 * The open lines of a concept dated fechaLiquidacion.
	 */
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Date fechaLiquidacion) throws Exception {
		return getMovimientos("getMovimientosVigentes", "M.MOVFEC = ? AND M.LIQFEC IS NULL", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, dia(fechaLiquidacion));
	}

	/**
	 * The lines of a concept and remuneration period already in a liquidation.
	 */
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception {
		return getMovimientos("getMovimientosLiquidados", "M.PERREM = ? AND M.LIQFEC IS NOT NULL", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, new Long(periodoRemuneracion));
	}

	/**
	 * The lines of a concept in the liquidation dated fechaLiquidacion.
	 */
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Date fechaLiquidacion) throws Exception {
		return getMovimientos("getMovimientosLiquidados", "M.LIQFEC = ?", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, dia(fechaLiquidacion));
	}

	/**
	 * The credit cuotas paid under a concept in the liquidation dated fechaLiquidacion.
	 */
	public Collection getAbonosAMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoLiquidacion, Date fechaLiquidacion) throws Exception {
		String query = "SELECT AFIRUT, CREFOL, CUONUM, MONTO, GRAVAM FROM CCDTA.CCABC WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND CODCON = ? AND LIQFEC = ? ORDER BY AFIRUT, CREFOL, CUONUM";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setInt(4, codigoConcepto);
			pstmt.setDate(5, dia(fechaLiquidacion));
			rs = pstmt.executeQuery();
			Collection abonos = new ArrayList();
			while (rs.next()) {
				abonos.add(new VOAbonoAMorosidadCredito(rs.getLong("AFIRUT"), rs.getLong("CREFOL"),
						rs.getInt("CUONUM"), rs.getLong("MONTO"), rs.getLong("GRAVAM")));
			}
			return abonos;
		} catch (SQLException e) {
			throw errorSQL("getAbonosAMorosidadCredito", e);
		} finally {
			cerrar(rs, pstmt, con, "getAbonosAMorosidadCredito");
		}
	}

	/**
	 * The voucher folio of the liquidation dated fecha; 0 when there is none.
	 */
	public long getFolioComprobante(long rutEmpresa, int codigoOficina, int codigoSucursal, Date fecha) throws Exception {
		String query = "SELECT FOLCOM FROM CCDTA.CCLIQ WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND LIQFEC = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setDate(4, dia(fecha));
			rs = pstmt.executeQuery();
			long folio = 0;
			while (rs.next()) {
				folio = rs.getLong("FOLCOM");
			}
			return folio;
		} catch (SQLException e) {
			throw errorSQL("getFolioComprobante", e);
		} finally {
			cerrar(rs, pstmt, con, "getFolioComprobante");
		}
	}

	/**
	 * The cheque of a voucher folio, the last issued when there are several; null when none.
	 */
	public VOChequePago getChequePago(long folioComprobante) throws Exception {
		String query = "SELECT TRIM(BANCO) AS BANCO, TRIM(CTACTE) AS CTACTE, TRIM(NUMCHQ) AS NUMCHQ, MONTO, FECEMI, FOLCOM, TRIM(ESTADO) AS ESTADO, FECCOB FROM CCDTA.CCCHQ WHERE FOLCOM = ? ORDER BY FECEMI, NUMCHQ";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, folioComprobante);
			rs = pstmt.executeQuery();
			VOChequePago vo = null;
			while (rs.next()) {
				vo = new VOChequePago(rs.getString("BANCO"), rs.getString("CTACTE"), rs
						.getString("NUMCHQ"), rs.getLong("MONTO"), rs.getDate("FECEMI"), rs
						.getLong("FOLCOM"), rs.getString("ESTADO"), rs.getDate("FECCOB"));
			}
			return vo;
		} catch (SQLException e) {
			throw errorSQL("getChequePago", e);
		} finally {
			cerrar(rs, pstmt, con, "getChequePago");
		}
	}

	/**
	 * The cashing date of the cheque getChequePago returns; null while it is not cashed.
	 */
	public Date getFechaCobroDeCheque(long folioComprobante) throws Exception {
		VOChequePago vo = getChequePago(folioComprobante);
		return null == vo ? null : vo.getFechaCobro();
	}

	/**
	 * The gravamenes of each concept of the lines liquidated on fecha.
	 */
	public Collection getListaGravamenesConcepto(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception {
		String query = "SELECT CODCON, SUM(MOVGRA) AS GRAVAMENES FROM CCDTA.CCMOV WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND LIQFEC = ? GROUP BY CODCON ORDER BY CODCON";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setDate(4, dia(fecha));
			rs = pstmt.executeQuery();
			Collection gravamenes = new ArrayList();
			while (rs.next()) {
				gravamenes.add(new VOGravamenesConcepto(rs.getInt("CODCON"), rs.getLong("GRAVAMENES")));
			}
			return gravamenes;
		} catch (SQLException e) {
			throw errorSQL("getListaGravamenesConcepto", e);
		} finally {
			cerrar(rs, pstmt, con, "getListaGravamenesConcepto");
		}
	}

	/**
	 * The traspaso keys of a concept and remuneration period.
	 */
	public Collection getListaLlaveTraspaso(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion, int codigoConcepto) throws Exception {
		String query = "SELECT TRALLA FROM CCDTA.CCTRA WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND PERREM = ? AND CODCON = ? ORDER BY TRALLA";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setLong(4, periodoRemuneracion);
			pstmt.setInt(5, codigoConcepto);
			rs = pstmt.executeQuery();
			Collection llaves = new ArrayList();
			while (rs.next()) {
				llaves.add(new Long(rs.getLong("TRALLA")));
			}
			return llaves;
		} catch (SQLException e) {
			throw errorSQL("getListaLlaveTraspaso", e);
		} finally {
			cerrar(rs, pstmt, con, "getListaLlaveTraspaso");
		}
	}

	/**
	 * The ledger line folio of a traspaso key; 0 when there is none.
	 */
	public long getFolioMovimiento(long llaveTraspaso) throws Exception {
		String query = "SELECT MOVFOL FROM CCDTA.CCTRA WHERE TRALLA = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, llaveTraspaso);
			rs = pstmt.executeQuery();
			long folio = 0;
			while (rs.next()) {
				folio = rs.getLong("MOVFOL");
			}
			return folio;
		} catch (SQLException e) {
			throw errorSQL("getFolioMovimiento", e);
		} finally {
			cerrar(rs, pstmt, con, "getFolioMovimiento");
		}
	}

	/**
	 * The cheque of a ledger line, the last issued when there are several; null when none.
	 */
	public ChequeVO getCheque(long folioMovimiento) throws Exception {
		String query = "SELECT TRIM(NUMCHQ) AS NUMCHQ, TRIM(BANCO) AS BANCO, TRIM(CTACTE) AS CTACTE, MONTO, FECEMI, FOLCOM, TRIM(ESTADO) AS ESTADO, FECCOB FROM CCDTA.CCCHQ WHERE MOVFOL = ? ORDER BY FECEMI, NUMCHQ";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, folioMovimiento);
			rs = pstmt.executeQuery();
			ChequeVO vo = null;
			while (rs.next()) {
				vo = new ChequeVO(rs.getString("NUMCHQ"), rs.getString("BANCO"), rs
						.getString("CTACTE"), rs.getLong("MONTO"), rs.getDate("FECEMI"), rs
						.getLong("FOLCOM"), rs.getString("ESTADO"), rs.getDate("FECCOB"));
			}
			return vo;
		} catch (SQLException e) {
			throw errorSQL("getCheque", e);
		} finally {
			cerrar(rs, pstmt, con, "getCheque");
		}
	}

	/**
	 * The ledger lines of a concept that also meet condicion (one parameter, valor), ordered by
	 * date and folio.
	 */
	private Collection getMovimientos(String metodo, String condicion, long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Object valor) throws Exception {
		String query = "SELECT M.PERREM, M.MOVFEC, M.MOVTIP, M.MOVMON, M.MOVGRA FROM CCDTA.CCMOV M WHERE M.EMPRUT = ? AND M.CODOFI = ? AND M.CODSUC = ? AND M.CODCON = ? AND "
				+ condicion + " ORDER BY M.MOVFEC, M.MOVFOL";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			pstmt.setInt(3, codigoSucursal);
			pstmt.setInt(4, codigoConcepto);
			pstmt.setObject(5, valor);
			rs = pstmt.executeQuery();
			Collection movimientos = new ArrayList();
			while (rs.next()) {
				movimientos.add(new VOMovimiento(rs.getLong("PERREM"), rs.getDate("MOVFEC"), rs
						.getInt("MOVTIP"), rs.getLong("MOVMON"), rs.getLong("MOVGRA")));
			}
			return movimientos;
		} catch (SQLException e) {
			throw errorSQL(metodo, e);
		} finally {
			cerrar(rs, pstmt, con, metodo);
		}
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
