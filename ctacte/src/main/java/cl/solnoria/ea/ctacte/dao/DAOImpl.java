/*
 * Every query method follows one pattern: getConnection opens a pooled connection, the keys are
 * bound by position, each row becomes a value object, and cerrar releases the resources in a
 * finally block. SQLExceptions are rewrapped by errorSQL with the method name, and host-call
 * failures by errorHost. Single-object lookups loop over the whole result and keep the last row,
 * so the ORDER BY, where present, decides which row wins. The total methods first run a query and
 * then make one host program call per row, using hoy and ultimoDia to build yyyymmdd bounds. The
 * static servicios map, loaded by the first successful constructor, is what getServiceDefinition
 * reads.
 */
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
import cl.solnoria.ea.ctacte.vo.VOGravamenesConcepto;
import cl.solnoria.ea.ctacte.vo.VOLiquidacionCuentaCorriente;
import cl.solnoria.ea.ctacte.vo.VOMorosidadCreditoPeriodo;
import cl.solnoria.ea.ctacte.vo.VOMovimiento;
import cl.solnoria.ea.ctacte.vo.VONominaASFAM;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400Message;
import com.ibm.as400.access.AS400Text;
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
import java.util.Iterator;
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

	/**
	 * Shared by all instances and set only after the JNDI map loads and passes its check; a failed
	 * constructor leaves it false, so the next construction tries the lookup again.
	 */
	private static boolean initialized;

	/** Integer service id to ServiceDefinition, from the JNDI object "SERVICIOS". */
	private static Map servicios = new HashMap();

	/** Columnas de una planilla, en el orden del constructor de VOPlanillaCotizacion. */
	private static final String PLANILLA = "SELECT CODBAR, PERREM, HOMFON, MUJFON, REMFON, MON06F, HOMISA, MUJISA, REMISA, HOMTOT, MUJTOT, REMTOT, ASFCOM, SALDO FROM CCDTA.CCPLA WHERE ";

	/**
	 * Only the first successful construction touches JNDI; later instances reuse the static map,
	 * so creating a DAOImpl is cheap after that.
	 */
	public DAOImpl() throws Exception {
		super();
		if (!initialized) {
			InitialContext initCtx;
			try {
				initCtx = new InitialContext();
				// The lookup result is cast to Map, so a differently typed JNDI object throws
				// ClassCastException, which the NamingException handler below does not catch.
				servicios = (Map) initCtx.lookup("SERVICIOS");
				// Null and empty maps are both refused, because every host call later depends on
				// finding a definition here.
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
			// Reached only when no exception was thrown, so initialized never becomes true with an
			// unusable map.
			initialized = true;
		}
	}

	/**
	 * Obtiene los antecedentes de un afiliado; null cuando no existe.
	 */
	public VOAfiliado getAfiliado(long rutAfiliado) throws Exception {
		String query = "SELECT TRIM(SE5FBH3) AS DV, TRIM(SE5FBIM) AS APELLIDO_PATERNO, TRIM(SE5FBIK) AS APELLIDO_MATERNO, TRIM(SE5FBIO) AS NOMBRE FROM AFDTA.AF02F1 WHERE SE5FAJC = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			// Binds the only placeholder in the query; the affiliate rut is also copied into the
			// value object as given, not read back from the row.
			pstmt.setLong(1, rutAfiliado);
			rs = pstmt.executeQuery();
			VOAfiliado voAfiliado = null;
			// The query has no ORDER BY, so if several rows share the rut, which one is kept is up
			// to the database.
			while (rs.next()) {
				voAfiliado = new VOAfiliado(rutAfiliado, rs.getString("DV"), rs
						.getString("APELLIDO_PATERNO"), rs.getString("APELLIDO_MATERNO"), rs
						.getString("NOMBRE"));
			}
			return voAfiliado;
		} catch (SQLException e) {
			throw errorSQL("getAfiliado", e);
		} finally {
			cerrar(rs, pstmt, con, "getAfiliado");
		}
	}

	/**
	 * Obtiene los antecedentes de una empresa; null cuando no existe.
	 */
	public VOEmpresa getEmpresa(long rutEmpresa) throws Exception {
		String query = "SELECT TRIM(CMOA) AS DV, TRIM(CMPA) AS NOMBRE FROM CMDTA.CM02F1 WHERE CMNA = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			rs = pstmt.executeQuery();
			VOEmpresa voEmpresa = null;
			while (rs.next()) {
				// Only DV and NOMBRE come from the row; the rut stored in the object is the
				// argument.
				voEmpresa = new VOEmpresa(rutEmpresa, rs.getString("DV"), rs.getString("NOMBRE"));
			}
			return voEmpresa;
		} catch (SQLException e) {
			throw errorSQL("getEmpresa", e);
		} finally {
			cerrar(rs, pstmt, con, "getEmpresa");
		}
	}

	/**
	 * Obtiene una oficina; null cuando no existe.
	 */
	public VOOficina getOficina(int codigoOficina) throws Exception {
		String query = "SELECT TRIM(NOMOFI) AS NOMBRE FROM CCDTA.CCOFI WHERE CODOFI = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setInt(1, codigoOficina);
			rs = pstmt.executeQuery();
			VOOficina voOficina = null;
			while (rs.next()) {
				voOficina = new VOOficina(codigoOficina, rs.getString("NOMBRE"));
			}
			return voOficina;
		} catch (SQLException e) {
			throw errorSQL("getOficina", e);
		} finally {
			cerrar(rs, pstmt, con, "getOficina");
		}
	}

	/**
	 * Obtiene las oficinas en que la empresa tiene sucursales, ordenadas por codigo.
	 */
	public Collection getOficinas(long rutEmpresa) throws Exception {
		// The join produces one row per branch, so DISTINCT is needed: an office where the company
		// has three branches still appears once.
		String query = "SELECT DISTINCT O.CODOFI AS CODIGO, TRIM(O.NOMOFI) AS NOMBRE FROM CCDTA.CCOFI O JOIN CCDTA.CCSUC S ON S.CODOFI = O.CODOFI WHERE S.EMPRUT = ? ORDER BY O.CODOFI";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			while (rs.next()) {
				// Codes come from the row here, unlike getOficina, where the argument is reused.
				c.add(new VOOficina(rs.getInt("CODIGO"), rs.getString("NOMBRE")));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getOficinas", e);
		} finally {
			cerrar(rs, pstmt, con, "getOficinas");
		}
	}

	/**
	 * Obtiene una sucursal de la empresa en una oficina; null cuando no existe.
	 */
	public VOSucursal getSucursal(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		String query = "SELECT TRIM(NOMSUC) AS NOMBRE FROM CCDTA.CCSUC WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ?";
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
			VOSucursal voSucursal = null;
			while (rs.next()) {
				// The branch code stored is the argument; only the name comes from the row.
				voSucursal = new VOSucursal(codigoSucursal, rs.getString("NOMBRE"));
			}
			return voSucursal;
		} catch (SQLException e) {
			throw errorSQL("getSucursal", e);
		} finally {
			cerrar(rs, pstmt, con, "getSucursal");
		}
	}

	/**
	 * Obtiene las sucursales de la empresa en una oficina, ordenadas por codigo.
	 */
	public Collection getSucursales(long rutEmpresa, int codigoOficina) throws Exception {
		String query = "SELECT CODSUC AS CODIGO, TRIM(NOMSUC) AS NOMBRE FROM CCDTA.CCSUC WHERE EMPRUT = ? AND CODOFI = ? ORDER BY CODSUC";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setInt(2, codigoOficina);
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			while (rs.next()) {
				c.add(new VOSucursal(rs.getInt("CODIGO"), rs.getString("NOMBRE")));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getSucursales", e);
		} finally {
			cerrar(rs, pstmt, con, "getSucursales");
		}
	}

	/**
	 * Tipo ("I" o "E") y gravamenes ("Y" o "N") de un concepto; los lee de la misma fila que
	 * getConceptoAuxiliar.
	 */
	public VOConcepto getConcepto(int codigoConcepto) throws Exception {
		// Both interface methods read the same CCCON row, so a change to that query affects both.
		return getConceptoAuxiliar(codigoConcepto);
	}

	/**
	 * Obtiene un concepto (glosa, descripcion, mensaje, tipo, gravamenes, subsistema); null cuando
	 * no existe.
	 */
	public VOConcepto getConceptoAuxiliar(int codigoConcepto) throws Exception {
		String query = "SELECT TRIM(GLOSA) AS GLOSA, TRIM(DESCRI) AS DESCRIPCION, TRIM(MENSAJ) AS MENSAJE, TRIM(TIPCON) AS TIPO, TRIM(GRAVAM) AS GRAVAMENES, TRIM(SUBSIS) AS SUBSISTEMA FROM CCDTA.CCCON WHERE CODCON = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setInt(1, codigoConcepto);
			rs = pstmt.executeQuery();
			VOConcepto voConcepto = null;
			while (rs.next()) {
				voConcepto = new VOConcepto(codigoConcepto, rs.getString("GLOSA"), rs
						.getString("DESCRIPCION"), rs.getString("MENSAJE"), rs.getString("TIPO"), rs
						.getString("GRAVAMENES"), rs.getString("SUBSISTEMA"));
			}
			return voConcepto;
		} catch (SQLException e) {
			throw errorSQL("getConceptoAuxiliar", e);
		} finally {
			cerrar(rs, pstmt, con, "getConceptoAuxiliar");
		}
	}

	/**
	 * Cargas (tipos 1 y 2) y abonos (tipos 3 y 4) de cada concepto sobre 10, sumados sobre todos
	 * los periodos; ordenados por concepto.
	 */
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		// Movement types outside 1 to 4 count toward neither total; for example, lines of type 1
		// for 500, type 3 for 200 and type 5 for 50 give CARGA 500 and ABONO 200.
		String query = "SELECT CODCON, SUM(CASE WHEN MOVTIP IN (1, 2) THEN MOVMON ELSE 0 END) AS CARGA, SUM(CASE WHEN MOVTIP IN (3, 4) THEN MOVMON ELSE 0 END) AS ABONO FROM CCDTA.CCMOV WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND CODCON > 10 GROUP BY CODCON ORDER BY CODCON";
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
			Collection c = new ArrayList();
			while (rs.next()) {
				// The period and date are left as 0 and null because the rows are summed over
				// every period and line.
				c.add(new VOCuentaCorriente(rs.getInt("CODCON"), 0, null, rs.getLong("CARGA"), rs
						.getLong("ABONO"), null));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getCuentaCorriente", e);
		} finally {
			cerrar(rs, pstmt, con, "getCuentaCorriente");
		}
	}

	/**
	 * Cargas y abonos de un concepto, uno por periodo de remuneracion, ordenados por periodo.
	 */
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto) throws Exception {
		// Grouping by PERREM gives one sum pair per period instead of per concept; the concept
		// itself is fixed by the fourth placeholder.
		String query = "SELECT PERREM, SUM(CASE WHEN MOVTIP IN (1, 2) THEN MOVMON ELSE 0 END) AS CARGA, SUM(CASE WHEN MOVTIP IN (3, 4) THEN MOVMON ELSE 0 END) AS ABONO FROM CCDTA.CCMOV WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND CODCON = ? GROUP BY PERREM ORDER BY PERREM";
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
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			while (rs.next()) {
				c.add(new VOCuentaCorriente(codigoConcepto, rs.getLong("PERREM"), null, rs
						.getLong("CARGA"), rs.getLong("ABONO"), null));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getCuentaCorriente", e);
		} finally {
			cerrar(rs, pstmt, con, "getCuentaCorriente");
		}
	}

	/**
	 * Lineas de un concepto en un periodo de remuneracion, ordenadas por fecha y folio; cada una
	 * es carga o abono.
	 */
	public Collection getCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception {
		// Without SUM each row is a single line, so for types 1 to 4 one of CARGA and ABONO is
		// always 0; MOVFOL breaks ties between lines on the same date.
		String query = "SELECT MOVFEC, CASE WHEN MOVTIP IN (1, 2) THEN MOVMON ELSE 0 END AS CARGA, CASE WHEN MOVTIP IN (3, 4) THEN MOVMON ELSE 0 END AS ABONO, TRIM(MOVDES) AS DESCRIPCION FROM CCDTA.CCMOV WHERE EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND CODCON = ? AND PERREM = ? ORDER BY MOVFEC, MOVFOL";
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
			Collection c = new ArrayList();
			while (rs.next()) {
				c.add(new VOCuentaCorriente(codigoConcepto, periodoRemuneracion, rs.getDate("MOVFEC"),
						rs.getLong("CARGA"), rs.getLong("ABONO"), rs.getString("DESCRIPCION")));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getCuentaCorriente", e);
		} finally {
			cerrar(rs, pstmt, con, "getCuentaCorriente");
		}
	}

	/**
	 * Obtiene la planilla de un codigo de barra; null cuando no existe.
	 */
	public VOPlanillaCotizacion getPlanillaCotizacion(long codigoBarra) throws Exception {
		// PLANILLA ends in "WHERE ", so each caller only appends its own condition.
		String query = PLANILLA + "CODBAR = ?";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, codigoBarra);
			rs = pstmt.executeQuery();
			VOPlanillaCotizacion voPlanilla = null;
			while (rs.next()) {
				// planilla(rs) reads columns by label, so it works for each of the three PLANILLA
				// queries.
				voPlanilla = planilla(rs);
			}
			return voPlanilla;
		} catch (SQLException e) {
			throw errorSQL("getPlanillaCotizacion", e);
		} finally {
			cerrar(rs, pstmt, con, "getPlanillaCotizacion");
		}
	}

	/**
	 * Obtiene el resumen de las planillas de un periodo de remuneracion, de la misma fila que
	 * getLiquidacionSaldoAFavor; null cuando no existe.
	 */
	public VOResumenPlanillaCotizacion getResumenPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception {
		// The same CCSAF columns are read by getLiquidacionSaldoAFavor; a change to one query
		// usually has to be made in both.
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
			VOResumenPlanillaCotizacion voResumen = null;
			while (rs.next()) {
				// Each of the twelve columns goes to the constructor in SELECT order, so a
				// reordered constructor must be matched here.
				voResumen = new VOResumenPlanillaCotizacion(rs.getLong("COTINF"), rs.getLong("COTCAL"),
						rs.getLong("ASFAUT"), rs.getLong("ASFINF"), rs.getLong("ASFACE"), rs
								.getLong("SCJPLA"), rs.getLong("SCJCAL"), rs.getLong("SEMPLA"), rs
								.getLong("SEMCAL"), rs.getLong("GRAVAM"), rs.getLong("TOTINF"), rs
								.getLong("TOTCAL"));
			}
			return voResumen;
		} catch (SQLException e) {
			throw errorSQL("getResumenPlanillaCotizacion", e);
		} finally {
			cerrar(rs, pstmt, con, "getResumenPlanillaCotizacion");
		}
	}

	/**
	 * Saldo de las planillas sin pago y sus gravamenes desde el ultimo dia de cada periodo hasta
	 * hoy; (0, 0) cuando no se debe nada.
	 */
	public VOMontoGravamenesPlanillaCotizacion getMontoYGravamenesPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		// Both totals start at 0, so a company with no unpaid planillas gets (0, 0) without any
		// host call.
		long monto = 0;
		long gravamenes = 0;
		// Computed once, so every planilla in the loop is charged up to the same end date.
		String hoy = String.valueOf(hoy());
		// The three-argument overload already filters SALDO > 0, so every planilla in the loop has
		// something owed.
		for (Iterator it = getPlanillaCotizacion(rutEmpresa, codigoOficina, codigoSucursal).iterator(); it.hasNext();) {
			VOPlanillaCotizacion voPlanilla = (VOPlanillaCotizacion) it.next();
			// Each planilla is charged from the last day of its remuneration period; for period
			// 202402 that is 20240229. One host call is made per planilla, and the first failure
			// aborts the whole total.
			VOGravamenes voGravamenes = getGravamenes(String.valueOf(ultimoDia(voPlanilla
					.getPeriodoRemuneracion())), hoy, voPlanilla.getSaldo());
			monto += voPlanilla.getSaldo();
			// The cast drops any fraction of each planilla's interest plus readjustment before it
			// is added, so the total can be less than the sum of the exact figures.
			gravamenes += (long) (voGravamenes.getInteres() + voGravamenes.getReajuste());
		}
		return new VOMontoGravamenesPlanillaCotizacion(monto, gravamenes);
	}

	/**
	 * Planillas sin pago (saldo mayor que 0) de la empresa, ordenadas por periodo y codigo de barra.
	 */
	public Collection getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		// SALDO > 0 leaves out fully paid planillas; ordering by PERREM then CODBAR keeps several
		// planillas of one period together.
		String query = PLANILLA + "EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND SALDO > 0 ORDER BY PERREM, CODBAR";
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
			Collection c = new ArrayList();
			while (rs.next()) {
				c.add(planilla(rs));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getPlanillaCotizacion", e);
		} finally {
			cerrar(rs, pstmt, con, "getPlanillaCotizacion");
		}
	}

	/**
	 * Planilla de un periodo de remuneracion (la de mayor codigo de barra si hay varias); null
	 * cuando no existe.
	 */
	public VOPlanillaCotizacion getPlanillaCotizacion(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception {
		// Together with the loop keeping the last row, the ascending ORDER BY makes the highest
		// bar code win.
		String query = PLANILLA + "EMPRUT = ? AND CODOFI = ? AND CODSUC = ? AND PERREM = ? ORDER BY CODBAR";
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
			VOPlanillaCotizacion voPlanilla = null;
			while (rs.next()) {
				voPlanilla = planilla(rs);
			}
			return voPlanilla;
		} catch (SQLException e) {
			throw errorSQL("getPlanillaCotizacion", e);
		} finally {
			cerrar(rs, pstmt, con, "getPlanillaCotizacion");
		}
	}

	/**
	 * Deuda de las cuotas morosas (estados 2 a 6) de los creditos de la empresa, una fila por
	 * periodo de vencimiento, ordenadas por periodo.
	 */
	public Collection getMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		// CUOVENFEC holds yyyymmdd, so integer division by 100 leaves yyyymm; 20240315 becomes
		// 202403. Statuses 2 to 6 inclusive are summed, and each instalment contributes capital
		// plus interest minus what was paid.
		String query = "SELECT CAST(Q.CUOVENFEC AS INTEGER) / 100 AS PERIODO, SUM(Q.CUOMONCAP + Q.CUOMONINT - Q.CUOMONABO) AS DEUDA FROM CRDTA.CSF1000 C JOIN RCDTA.CSF200 Q ON Q.XOFIPRO = C.OFIPRO AND Q.XCREFOL = C.CREFOL WHERE C.EMPRUT = ? AND Q.CUOEST BETWEEN 2 AND 6 GROUP BY CAST(Q.CUOVENFEC AS INTEGER) / 100 ORDER BY PERIODO";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			while (rs.next()) {
				int periodo = rs.getInt("PERIODO");
				// Splits yyyymm back apart: 202403 / 100 gives year 2024 and 202403 % 100 gives
				// month 3.
				c.add(new VOMorosidadCreditoPeriodo(periodo / 100, periodo % 100, rs.getLong("DEUDA")));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getMorosidadCredito", e);
		} finally {
			cerrar(rs, pstmt, con, "getMorosidadCredito");
		}
	}

	/**
	 * Cuotas morosas de los creditos de la empresa vencidas en un periodo, ordenadas por oficina,
	 * folio y cuota.
	 */
	public Collection getCreditosMorosos(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes) throws Exception {
		String query = "SELECT C.OFIPRO, C.CREFOL, Q.CUONUM, Q.CUOMONCAP + Q.CUOMONINT - Q.CUOMONABO AS DEUDA, C.AFIRUT, TRIM(C.AFIRUTDV) AS DV FROM CRDTA.CSF1000 C JOIN RCDTA.CSF200 Q ON Q.XOFIPRO = C.OFIPRO AND Q.XCREFOL = C.CREFOL WHERE C.EMPRUT = ? AND Q.CUOEST BETWEEN 2 AND 6 AND CAST(Q.CUOVENFEC AS INTEGER) / 100 = ? ORDER BY C.OFIPRO, C.CREFOL, Q.CUONUM";
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			// Builds the same yyyymm key as getMorosidadCredito, so ano 2024 and mes 3 bind
			// 202403.
			pstmt.setInt(2, ano * 100 + mes);
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			while (rs.next()) {
				c.add(new VOCreditoMoroso(rs.getInt("OFIPRO"), rs.getLong("CREFOL"), rs
						.getInt("CUONUM"), rs.getLong("DEUDA"), rs.getLong("AFIRUT"), rs.getString("DV")));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getCreditosMorosos", e);
		} finally {
			cerrar(rs, pstmt, con, "getCreditosMorosos");
		}
	}

	/**
	 * Gravamenes (servicio 4) de las cuotas morosas de un periodo, entre dos fechas yyyymmdd.
	 */
	public VOGravamenes getGravamenesMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, long fechaDesde, long fechaHasta) throws Exception {
		double interes = 0;
		double reajuste = 0;
		// Reruns the instalment query and makes one host call per instalment; if any call fails,
		// the whole method throws and no partial total is returned.
		for (Iterator it = getCreditosMorosos(rutEmpresa, codigoOficina, codigoSucursal, ano, mes).iterator(); it.hasNext();) {
			VOCreditoMoroso vo = (VOCreditoMoroso) it.next();
			// fechaDesde goes into the fechaVencimiento slot and fechaHasta into fechaPago, and
			// each instalment's outstanding debt is the amount charged.
			VOGravamenes voGravamenes = getGravamenesMorosidadCredito(vo.getCodigoOficinaProceso(),
					vo.getFolio(), vo.getCuota(), fechaDesde, fechaHasta, vo.getDeuda());
			interes += voGravamenes.getInteres();
			reajuste += voGravamenes.getReajuste();
		}
		// Kept as doubles across the loop, so nothing is truncated between instalments.
		return new VOGravamenes(interes, reajuste);
	}

	/**
	 * Obtiene interes y reajuste de una cuota morosa (servicio 4, como en credito); una
	 * falla del programa es una Exception con sus mensajes.
	 */
	public VOGravamenes getGravamenesMorosidadCredito(int codigoOficina, long folio, int numeroCuota, long fechaVencimiento, long fechaPago, long monto) throws Exception {
		StringBuffer errorMsg = new StringBuffer();
		AS400 as400 = null;
		try {
			// An unknown id throws from getServiceDefinition; that exception is caught below and
			// rewrapped by errorHost like any host failure.
			ServiceDefinition definition = (ServiceDefinition) getServiceDefinition(4);
			// A new AS400 object is built for each call, so nothing is reused between instalments
			// in a loop.
			as400 = new AS400(definition.getHost(), definition.getUid(), definition.getPwd());
			QSYSObjectPathName programName = new QSYSObjectPathName(definition.getPgm());
			ProgramCall programCall = new ProgramCall(as400);

			// Positions 0 to 5 carry inputs, 6 and 7 return the two amounts, 8 and 9 are 7- and
			// 1-character text slots; the program is given them in this exact order.
			ProgramParameter[] parmlist = new ProgramParameter[10];
			// The zoned-decimal widths set how many digits each value can carry: two for the
			// instalment number, three for the office, eight for the folio and dates, nine for
			// amounts, none of them with decimals.
			AS400ZonedDecimal zdCuota = new AS400ZonedDecimal(2, 0);
			AS400ZonedDecimal zdOficina = new AS400ZonedDecimal(3, 0);
			AS400ZonedDecimal zdLong8 = new AS400ZonedDecimal(8, 0);
			AS400ZonedDecimal zdMonto = new AS400ZonedDecimal(9, 0);
			AS400Text flagText = new AS400Text(1, as400);
			AS400Text msgText = new AS400Text(7, as400);

			parmlist[0] = new ProgramParameter(zdOficina.toBytes(codigoOficina));
			parmlist[1] = new ProgramParameter(zdLong8.toBytes(folio));
			parmlist[2] = new ProgramParameter(zdCuota.toBytes(numeroCuota));
			parmlist[3] = new ProgramParameter(zdLong8.toBytes(fechaVencimiento));
			parmlist[4] = new ProgramParameter(zdLong8.toBytes(fechaPago));
			parmlist[5] = new ProgramParameter(zdMonto.toBytes(monto));
			// The second argument reserves 9 bytes of output, which parmlist[6].getOutputData
			// reads back after the run.
			parmlist[6] = new ProgramParameter(zdMonto.toBytes(new BigDecimal(0)), 9);
			parmlist[7] = new ProgramParameter(zdMonto.toBytes(new BigDecimal(0)), 9);
			parmlist[8] = new ProgramParameter(msgText.toBytes(""), 7);
			parmlist[9] = new ProgramParameter(flagText.toBytes(""), 1);

			programCall.setProgram(programName.getPath(), parmlist);
			// On failure every program message is gathered into errorMsg before the exception is
			// thrown, so errorHost can add them to its text.
			if (programCall.run() != true) {
				AS400Message[] msgList = programCall.getMessageList();
				for (int i = 0; i < msgList.length; i++) {
					errorMsg.append("\r\n").append(msgList[i].getText());
				}
				throw new Exception("Error al ejecutar la Rutina " + definition.getPgm());
			}
			// Parameters 6 and 7 are read back with the same 9-digit converter that formatted
			// them.
			BigDecimal montoInteres = (BigDecimal) zdMonto.toObject(parmlist[6].getOutputData());
			BigDecimal montoReajuste = (BigDecimal) zdMonto.toObject(parmlist[7].getOutputData());
			// longValue drops any fraction the converted BigDecimal might carry.
			return new VOGravamenes(montoInteres.longValue(), montoReajuste.longValue());
		} catch (Exception e) {
			// Catching Exception wraps every failure in the same way: missing definition,
			// connection error, conversion error and a failed run.
			throw errorHost("getGravamenesMorosidadCredito", e, errorMsg);
		} finally {
			// servicio 2: comandos
			if (null != as400) {
				// Skipped when the AS400 object was never built, for example when the service
				// definition was missing.
				as400.disconnectService(2);
			}
		}
	}

	/**
	 * Obtiene el resumen de la nomina de asignacion familiar de un periodo; compensado y autorizado
	 * son las sumas de la nomina. null cuando no hay nomina para el periodo.
	 */
	public VOResumenNominaASFAM getResumenNominaASFAM(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception {
		// The LEFT JOIN keeps the summary row when no nomina lines exist, and COALESCE turns the
		// resulting null sums into 0; with no CCRNA row the query returns nothing and the method
		// returns null.
		String query = "SELECT R.ASFEMI, R.ASFACE, R.ASFINF, COALESCE(SUM(N.ASFCOM), 0) AS ASFCOM, COALESCE(SUM(N.ASFAUT), 0) AS ASFAUT FROM CCDTA.CCRNA R LEFT JOIN CCDTA.CCNAF N ON N.EMPRUT = R.EMPRUT AND N.CODOFI = R.CODOFI AND N.CODSUC = R.CODSUC AND N.PERREM = R.PERREM WHERE R.EMPRUT = ? AND R.CODOFI = ? AND R.CODSUC = ? AND R.PERREM = ? GROUP BY R.ASFEMI, R.ASFACE, R.ASFINF";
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
			VOResumenNominaASFAM voResumen = null;
			while (rs.next()) {
				// Columns are read by label, so the SELECT order does not matter, but the
				// constructor takes emitted, compensated, accepted, reported and authorised in
				// this order.
				voResumen = new VOResumenNominaASFAM(rs.getLong("ASFEMI"), rs.getLong("ASFCOM"), rs
						.getLong("ASFACE"), rs.getLong("ASFINF"), rs.getLong("ASFAUT"));
			}
			return voResumen;
		} catch (SQLException e) {
			throw errorSQL("getResumenNominaASFAM", e);
		} finally {
			cerrar(rs, pstmt, con, "getResumenNominaASFAM");
		}
	}

	/**
	 * Nomina de asignacion familiar de un periodo, un trabajador por fila con su nombre, ordenada
	 * por rut.
	 */
	public Collection getNominaASFAM(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception {
		// Because of the LEFT JOIN a worker with no AF02F1 row is still listed, with DV and the
		// name fields null.
		String query = "SELECT N.AFIRUT, TRIM(A.SE5FBH3) AS DV, TRIM(A.SE5FBIM) AS APELLIDO_PATERNO, TRIM(A.SE5FBIK) AS APELLIDO_MATERNO, TRIM(A.SE5FBIO) AS NOMBRE, N.ASFCOM, N.ASFAUT FROM CCDTA.CCNAF N LEFT JOIN AFDTA.AF02F1 A ON A.SE5FAJC = N.AFIRUT WHERE N.EMPRUT = ? AND N.CODOFI = ? AND N.CODSUC = ? AND N.PERREM = ? ORDER BY N.AFIRUT";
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
			Collection c = new ArrayList();
			while (rs.next()) {
				long compensado = rs.getLong("ASFCOM");
				long autorizado = rs.getLong("ASFAUT");
				c.add(new VONominaASFAM(rs.getLong("AFIRUT"), rs.getString("DV"), rs
						.getString("APELLIDO_PATERNO"), rs.getString("APELLIDO_MATERNO"), rs
						.getString("NOMBRE"), compensado, autorizado, compensado - autorizado));
			}
			return c;
		} catch (SQLException e) {
			throw errorSQL("getNominaASFAM", e);
		} finally {
			cerrar(rs, pstmt, con, "getNominaASFAM");
		}
	}

	/**
	 * Interes y reajuste de un monto entre dos fechas yyyymmdd (programa del servicio 6); una
	 * falla del programa es una Exception con sus mensajes.
	 */
	public VOGravamenes getGravamenes(String fechaDesde, String fechaHasta, double monto) throws Exception {
		StringBuffer errorMsg = new StringBuffer();
		AS400 as400 = null;
		try {
			ServiceDefinition definition = (ServiceDefinition) getServiceDefinition(6);
			as400 = new AS400(definition.getHost(), definition.getUid(), definition.getPwd());
			QSYSObjectPathName programName = new QSYSObjectPathName(definition.getPgm());
			ProgramCall programCall = new ProgramCall(as400);

			// The layout of this call is only five parameters: two dates, the amount, then the
			// interest and readjustment outputs at positions 3 and 4.
			ProgramParameter[] parmlist = new ProgramParameter[5];
			AS400ZonedDecimal zdLong8 = new AS400ZonedDecimal(8, 0);
			AS400ZonedDecimal zdMonto = new AS400ZonedDecimal(9, 0);

			// The dates must be digit strings; anything else throws NumberFormatException, which
			// the catch below rewraps through errorHost.
			parmlist[0] = new ProgramParameter(zdLong8.toBytes(Long.parseLong(fechaDesde)));
			parmlist[1] = new ProgramParameter(zdLong8.toBytes(Long.parseLong(fechaHasta)));
			// The amount is passed as a double to the 9-digit, 0-decimal converter.
			parmlist[2] = new ProgramParameter(zdMonto.toBytes(monto));
			parmlist[3] = new ProgramParameter(zdMonto.toBytes(new BigDecimal(0)), 9);
			parmlist[4] = new ProgramParameter(zdMonto.toBytes(new BigDecimal(0)), 9);

			programCall.setProgram(programName.getPath(), parmlist);
			if (programCall.run() != true) {
				AS400Message[] msgList = programCall.getMessageList();
				for (int i = 0; i < msgList.length; i++) {
					errorMsg.append("\r\n").append(msgList[i].getText());
				}
				throw new Exception("Error al ejecutar la Rutina " + definition.getPgm());
			}
			// Indices 3 and 4 here correspond to 6 and 7 in the per-instalment call.
			BigDecimal montoInteres = (BigDecimal) zdMonto.toObject(parmlist[3].getOutputData());
			BigDecimal montoReajuste = (BigDecimal) zdMonto.toObject(parmlist[4].getOutputData());
			return new VOGravamenes(montoInteres.longValue(), montoReajuste.longValue());
		} catch (Exception e) {
			throw errorHost("getGravamenes", e, errorMsg);
		} finally {
			// servicio 2: comandos
			if (null != as400) {
				as400.disconnectService(2);
			}
		}
	}

	/**
	 * Deuda de la morosidad de creditos de todos los periodos mas sus gravamenes hasta hoy.
	 */
	public double getMontoMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		double monto = 0;
		// Taken once so every period in the loop is charged up to the same day.
		long hoy = hoy();
		for (Iterator it = getMorosidadCredito(rutEmpresa, codigoOficina, codigoSucursal).iterator(); it.hasNext();) {
			VOMorosidadCreditoPeriodo vo = (VOMorosidadCreditoPeriodo) it.next();
			VOGravamenes voGravamenes = getGravamenesMorosidadCredito(rutEmpresa, codigoOficina,
					codigoSucursal, vo.getAno(), vo.getMes(), ultimoDia(vo.getAno() * 100 + vo.getMes()), hoy);
			// Debt, interest and readjustment are all added into one double; a period owing 1000
			// with 40 interest and 10 readjustment adds 1050.
			monto += vo.getDeuda() + voGravamenes.getInteres() + voGravamenes.getReajuste();
		}
		return monto;
	}

	/**
	 * Llaves de carga (lineas de tipo 1 y 2 que tienen compensacion) de un concepto en un periodo
	 * de remuneracion, ordenadas por folio.
	 */
	public Collection getListaLlaveCarga(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception {
		// The inner join keeps only charges that have a CCCMP row, and a folio with several such
		// rows is returned once per row.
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
				// Folios are boxed as Long because the raw Collection holds objects.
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
	 * Obtiene el saldo a favor de un periodo de remuneracion; null cuando no existe.
	 */
	public VOLiquidacionSaldoAFavor getLiquidacionSaldoAFavor(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion) throws Exception {
		// Same CCSAF row and columns as getResumenPlanillaCotizacion, only mapped to a different
		// value object.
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
	 * Obtiene la compensacion de una llave de carga; el monto compensado es creditos + leasing +
	 * otros. null cuando no existe.
	 */
	public VOCompensacionSaldoAFavor getCompensacionSaldoAFavor(long llave) throws Exception {
		// COMPENSADO is summed in SQL, so the value object gets it already added up.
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
	 * Una fila por concepto de las lineas liquidadas en fecha: para tipo "I" cargas menos abonos,
	 * para "E" abonos menos cargas, y los gravamenes de las lineas.
	 */
	public Collection getLiquidacionCuentaCorriente(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception {
		// Unlike the ledger queries, the ELSE here subtracts every non-charge type, not only types
		// 3 and 4, so NETO is charges minus all other lines.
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
			// dia drops the time of day, so any Date on the same calendar day matches the DATE
			// column.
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
	 * Periodos (yyyymm) que tienen liquidaciones, ordenados.
	 */
	public Collection getPeriodosLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal) throws Exception {
		// YEAR times 100 plus MONTH gives yyyymm, and DISTINCT folds several liquidations in one
		// month into one period; two liquidations in March 2024 yield a single 202403.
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
	 * Fechas de las liquidaciones de un periodo, ordenadas.
	 */
	public Collection getFechasLiquidacion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoLiquidacion, int mesLiquidacion) throws Exception {
		// The year and month are bound as separate ints and compared with YEAR and MONTH of the
		// liquidation date.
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
				// Copies each java.sql.Date into a plain java.util.Date with the same millisecond
				// value.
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
	 * Periodos de remuneracion de las lineas de un concepto liquidadas en fechaLiquidacion.
	 */
	public Collection getPeriodosRemuneracion(long rutEmpresa, int codigoOficina, int codigoSucursal, int anoLiquidacion, int mesLiquidacion, Date fechaLiquidacion, int codigoConcepto) throws Exception {
		// DISTINCT gives each period once even when several lines of the concept share it.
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
	 * Lineas vigentes (aun sin liquidar) de un concepto en un periodo de remuneracion.
	 */
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception {
		// The period is boxed as Long so getMovimientos can bind it with setObject.
		return getMovimientos("getMovimientosVigentes", "M.PERREM = ? AND M.LIQFEC IS NULL", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, new Long(periodoRemuneracion));
	}

	/**
	 * Lineas vigentes de un concepto con fecha fechaLiquidacion.
	 */
	public Collection getMovimientosVigentes(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Date fechaLiquidacion) throws Exception {
		// Compares the line date MOVFEC, not LIQFEC, and still requires LIQFEC to be null.
		return getMovimientos("getMovimientosVigentes", "M.MOVFEC = ? AND M.LIQFEC IS NULL", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, dia(fechaLiquidacion));
	}

	/**
	 * Lineas ya liquidadas de un concepto en un periodo de remuneracion.
	 */
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoRemuneracion) throws Exception {
		// The period filter together with LIQFEC IS NOT NULL returns only the lines already
		// liquidated.
		return getMovimientos("getMovimientosLiquidados", "M.PERREM = ? AND M.LIQFEC IS NOT NULL", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, new Long(periodoRemuneracion));
	}

	/**
	 * Lineas de un concepto liquidadas en fechaLiquidacion.
	 */
	public Collection getMovimientosLiquidados(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Date fechaLiquidacion) throws Exception {
		// Lines matching LIQFEC are liquidated by definition, so no null check is added.
		return getMovimientos("getMovimientosLiquidados", "M.LIQFEC = ?", rutEmpresa, codigoOficina, codigoSucursal, codigoConcepto, dia(fechaLiquidacion));
	}

	/**
	 * Cuotas de credito pagadas con un concepto en la liquidacion de fechaLiquidacion.
	 */
	public Collection getAbonosAMorosidadCredito(long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, long periodoLiquidacion, Date fechaLiquidacion) throws Exception {
		// Read from CCABC, not CCMOV; periodoLiquidacion is not part of the filter.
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
	 * Obtiene el folio del comprobante de la liquidacion de fecha; 0 cuando no existe.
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
			// Stays 0 when no row matches; with several matches the last row read wins.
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
	 * Obtiene el cheque de un folio de comprobante, el ultimo emitido si hay varios; null cuando
	 * no existe.
	 */
	public VOChequePago getChequePago(long folioComprobante) throws Exception {
		// Ordering by issue date then number makes the most recent cheque the last row, which the
		// loop keeps.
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
	 * Fecha de cobro del cheque que entrega getChequePago; null mientras no se cobra.
	 */
	public Date getFechaCobroDeCheque(long folioComprobante) throws Exception {
		VOChequePago vo = getChequePago(folioComprobante);
		// Passes on the null from getChequePago when no cheque exists, so callers cannot tell that
		// case from an uncashed cheque.
		return null == vo ? null : vo.getFechaCobro();
	}

	/**
	 * Gravamenes de cada concepto de las lineas liquidadas en fecha.
	 */
	public Collection getListaGravamenesConcepto(long rutEmpresa, int codigoOficina, int codigoSucursal, int ano, int mes, Date fecha) throws Exception {
		// Sums the same MOVGRA column that getLiquidacionCuentaCorriente totals, without the glosa
		// or the net amount.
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
	 * Llaves de traspaso de un concepto en un periodo de remuneracion, ordenadas.
	 */
	public Collection getListaLlaveTraspaso(long rutEmpresa, int codigoOficina, int codigoSucursal, long periodoRemuneracion, int codigoConcepto) throws Exception {
		// Placeholder 4 is the period and 5 the concept, matching this method's parameter order.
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
	 * Obtiene el folio de la linea de una llave de traspaso; 0 cuando no existe.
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
			// 0 when the key has no row; with several rows the last one read wins.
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
	 * Obtiene el cheque de una linea, el ultimo emitido si hay varios; null cuando no existe.
	 */
	public ChequeVO getCheque(long folioMovimiento) throws Exception {
		// Same cheque table as getChequePago but keyed by MOVFOL instead of FOLCOM, with the same
		// last-issued-wins order.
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
	 * Lineas de un concepto que cumplen ademas condicion (un parametro, valor), ordenadas por
	 * fecha y folio.
	 */
	private Collection getMovimientos(String metodo, String condicion, long rutEmpresa, int codigoOficina, int codigoSucursal, int codigoConcepto, Object valor) throws Exception {
		// condicion is pasted into the SQL text, so it must hold exactly one placeholder; only
		// index 5 is bound below.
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
			// setObject lets the one helper bind either a Long period or a java.sql.Date from dia.
			pstmt.setObject(5, valor);
			rs = pstmt.executeQuery();
			Collection movimientos = new ArrayList();
			while (rs.next()) {
				movimientos.add(new VOMovimiento(rs.getLong("PERREM"), rs.getDate("MOVFEC"), rs
						.getInt("MOVTIP"), rs.getLong("MOVMON"), rs.getLong("MOVGRA")));
			}
			return movimientos;
		} catch (SQLException e) {
			// The caller's method name goes into error messages, so failures name the public
			// method, not this helper.
			throw errorSQL(metodo, e);
		} finally {
			cerrar(rs, pstmt, con, metodo);
		}
	}

	/**
	 * Reads every column by label, so it depends on the names in PLANILLA, not on their order.
	 */
	private VOPlanillaCotizacion planilla(ResultSet rs) throws SQLException {
		return new VOPlanillaCotizacion(rs.getLong("CODBAR"), rs.getLong("PERREM"), rs.getInt("HOMFON"),
				rs.getInt("MUJFON"), rs.getLong("REMFON"), rs.getLong("MON06F"), rs.getInt("HOMISA"), rs
						.getInt("MUJISA"), rs.getLong("REMISA"), rs.getInt("HOMTOT"), rs.getInt("MUJTOT"),
				rs.getLong("REMTOT"), rs.getLong("ASFCOM"), rs.getLong("SALDO"));
	}

	/**
	 * Obtiene una conexion JDBC; el DataSource se busca en cada llamada.
	 */
	protected Connection getConnection() throws Exception {
		// The DataSource is looked up again on every call; nothing is cached in this class.
		InitialContext initCtx = null;
		DataSource ds = null;
		Connection con = null;
		try {
			initCtx = new InitialContext();
			ds = (DataSource) initCtx.lookup(DAOImpl.ds);
			// The caller owns the connection and must close it; every method here does so through
			// cerrar.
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
	 * Obtiene la definicion de un servicio del host; un id que no existe es un error.
	 */
	protected Definition getServiceDefinition(int id) throws Exception {
		// Keys are boxed as Integer, so the JNDI map must also use Integer keys; a Long key of the
		// same value would not match.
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
	 * Error que envuelve una consulta fallida en el metodo metodo.
	 */
	protected Exception errorSQL(String metodo, SQLException e) {
		StringBuffer msg = new StringBuffer();
		msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#").append(
				metodo);
		msg.append("\r\n\tCausa: error propagado.");
		// Adds the vendor error code and SQLState so the message identifies the database failure;
		// the original exception stays as the cause.
		msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
				e.getErrorCode()).append(" SQL State: ").append(e.getSQLState()).toString());
		return new Exception(msg.toString(), e);
	}

	/**
	 * Error que envuelve una llamada fallida al host en el metodo metodo, con sus mensajes.
	 */
	private Exception errorHost(String metodo, Exception e, StringBuffer errorMsg) {
		StringBuffer sb = new StringBuffer();
		sb.append("\r\n\tAtrapado en: ").append(getClass().getName()).append("#").append(metodo);
		sb.append("\r\n\tCausa: error propagado.");
		// The code is always the literal -1; a null message from the cause is appended as "null".
		sb.append("\r\n\terror code: -1 message: ").append(e.getMessage());
		// errorMsg is empty unless the program run failed and its messages were collected.
		sb.append(errorMsg);
		return new Exception(sb.toString(), e);
	}

	/**
	 * Cierra los recursos en orden inverso al de apertura; una falla al cerrar es una
	 * RuntimeException.
	 */
	protected void cerrar(ResultSet rs, PreparedStatement pstmt, Connection con, String metodo) {
		// ResultSet, then statement, then connection; any of them may be null when opening stopped
		// early.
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
			// Unchecked, so it can leave a finally block without a throws clause; the text comes
			// from errorSQL for the same method.
			throw new RuntimeException(errorSQL(metodo, e).getMessage(), e);
		}
	}

	/**
	 * El dia de una fecha que puede traer hora, para comparar con columnas DATE.
	 */
	protected java.sql.Date dia(Date fecha) {
		// Works in the JVM's default time zone, so midnight is local midnight.
		Calendar c = Calendar.getInstance();
		c.setTime(fecha);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return new java.sql.Date(c.getTimeInMillis());
	}

	/** Ultimo dia de un periodo yyyymm, como yyyymmdd. */
	private long ultimoDia(long periodo) {
		Calendar c = Calendar.getInstance();
		c.clear();
		// Calendar months start at 0, so passing mm as the month field sets day 1 of the next
		// month; for 202402 this sets March 1, 2024. Month 12 rolls over into January of the next
		// year.
		c.set((int) (periodo / 100), (int) (periodo % 100), 1);
		// Going back one day from the first of the next month gives the last day of mm, 29
		// February 2024 in the example, leap years included.
		c.add(Calendar.DATE, -1);
		return fecha8(c);
	}

	/** Hoy, como yyyymmdd. */
	private long hoy() {
		return fecha8(Calendar.getInstance());
	}

	private long fecha8(Calendar c) {
		// MONTH is 0-based, hence the plus 1; 10000L keeps the arithmetic in long, so 2024, month
		// field 1 and day 29 give 20240229.
		return c.get(Calendar.YEAR) * 10000L + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DATE);
	}
}
