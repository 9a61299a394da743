/*
 * Reads credit, affiliate, company, instalment and insurance data from JDBC tables and calls two
 * host programs through the IBM Toolbox for Java. Each query method gets a pooled connection from
 * getConnection, binds its key values, maps the rows into value objects and closes result set,
 * statement and connection in a finally block. Methods that filter by state turn the flag bits
 * into a literal IN list before preparing the query. The two program-call methods look up host,
 * program and credentials through getServiceDefinition, which reads the static servicios map that
 * the first successful constructor call loads from JNDI.
 */
package cl.solnoria.ea.credito.dao;

import cl.solnoria.common.Definition;
import cl.solnoria.common.ServiceDefinition;
import cl.solnoria.ea.credito.vo.AfiliadoVO;
import cl.solnoria.ea.credito.vo.CreditoVO;
import cl.solnoria.ea.credito.vo.CuotaVO;
import cl.solnoria.ea.credito.vo.EmpresaVO;
import cl.solnoria.ea.credito.vo.GravamenesMorosidadCreditoVO;
import cl.solnoria.ea.credito.vo.SeguroCreditoVO;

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
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The FLAG_* masks tested below are not declared in this class, so they come from the DAO type it
 * implements.
 */
public class DAOImpl implements DAO {

	/** DataSource JNDI name. */
	private static final String ds = "jdbc/ea";

	/**
	 * Shared by every instance, so the JNDI lookup of the service map runs at most once after it
	 * succeeds; it stays false while lookups fail, so each later construction retries.
	 */
	private static boolean initialized;
	private static final boolean testing = false;

	/**
	 * Holds service definitions keyed by Integer id; it starts as an empty map and the constructor
	 * replaces it with the object bound in JNDI.
	 */
	private static Map servicios = new HashMap();

	/**
	 * The first construction fails with an Exception if the service map cannot be found or is
	 * empty, so no instance exists without service definitions loaded at least once.
	 */
	public DAOImpl() throws Exception {
		super();
		if (!initialized) {
			InitialContext initCtx;
			try {
				initCtx = new InitialContext();
				// The bound object is used directly, not copied, so entries are read from whatever
				// map JNDI returns.
				servicios = (Map) initCtx.lookup("SERVICIOS");
				// Both null and an empty map are rejected, because getServiceDefinition would then
				// fail on every id.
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
				// The NamingException is kept as the cause so the JNDI failure stays visible in
				// the stack trace.
				throw new Exception(msg.toString(), e);
			}
			// Set only after a successful lookup; an exception above skips this line.
			initialized = true;
		}
	}

	/**
	 * Obtiene los antecedentes de un afiliado.
	 * 
	 * @param rutAfiliado
	 * @return
	 * @throws Exception
	 * @throws RuntimeException -
	 *             correspondiente a los errores al cerrar los recursos.
	 * @see DAO#getAfiliado(long)
	 */
	public AfiliadoVO getAfiliado(long rutAfiliado) throws Exception {
		/*
		 * ## query:
		 * 
		 * SELECT TRIM(SE5FBH3) AS DV, TRIM(SE5FBIM) AS APELLIDO_PATERNO,
		 * TRIM(SE5FBIK) AS APELLIDO_MATERNO, TRIM(SE5FBIO) AS NOMBRE FROM
		 * AFDTA.AF02F1 WHERE SE5FAJC = ?;
		 */
		String query = "SELECT TRIM(SE5FBH3) AS DV, TRIM(SE5FBIM) AS APELLIDO_PATERNO, TRIM(SE5FBIK) AS APELLIDO_MATERNO, TRIM(SE5FBIO) AS NOMBRE FROM AFDTA.AF02F1 WHERE SE5FAJC = ?";

		// Declared outside the try so the finally block can close whichever of the three were
		// actually opened.
		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			// The RUT is bound as a parameter, not concatenated, so the query text stays fixed.
			pstmt.setLong(1, rutAfiliado);
			rs = pstmt.executeQuery();
			AfiliadoVO afiliadoVO = null;
			// If several rows match, each overwrites the previous one and the last row wins.
			while (rs.next()) {
				afiliadoVO = new AfiliadoVO(rutAfiliado, rs.getString("DV"), rs
						.getString("APELLIDO_PATERNO"), rs.getString("APELLIDO_MATERNO"), rs
						.getString("NOMBRE"));
			}
			// Returns null when no row matches the RUT, so callers must check for null.
			return afiliadoVO;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getAfiliado");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			// The SQL error code and SQLState are added to the message, and the SQLException is
			// kept as the cause.
			throw new Exception(msg.toString(), e);
		} finally {
			// Closing runs in reverse order of opening: result set, statement, connection.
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getAfiliado");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
						.toString());
				// A close failure is thrown as a RuntimeException; an exception thrown from
				// finally replaces any exception already leaving the try block.
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene las intormaciones basicas de los afiliados que tienen creditos en una
	 * empresa.
	 * <P>
	 * Los parametros de flags son ORED, los flags posibles son:
	 * 
	 * <UL>
	 * <LI>[1] estado 0.
	 * <LI>[2] estado 1.
	 * <LI>[4] estado 2.
	 * <LI>[8] estado 9.
	 * </UL>
	 * 
	 * @param rutEmpresa
	 * @param flag
	 * @return
	 * @throws Exception
	 * @throws RuntimeException -
	 *             correspondiente a los errores al cerrar los recursos.
	 * @see DAO#getAfiliadosConCreditos(long, int)
	 */
	public Collection getAfiliadosConCreditos(long rutEmpresa, int flag) throws Exception {
		// Starts the IN list with -1 so it is never empty; each flag bit that is set adds one
		// state code. For example, flags for new and overdue give "(-1 , 0, 2) ", and flag 0 gives
		// "(-1 ) ".
		String condition = "(-1 ";
		if ((flag & FLAG_CREDITO_NUEVO) != 0) {
			condition += ", 0";
		}
		if ((flag & FLAG_CREDITO_VIGENTE) != 0) {
			condition += ", 1";
		}
		if ((flag & FLAG_CREDITO_MOROSO) != 0) {
			condition += ", 2";
		}
		if ((flag & FLAG_CREDITO_CANCELADO) != 0) {
			condition += ", 9";
		}
		condition += ") ";
		// Only the fixed state codes built above are concatenated into the SQL; the company RUT is
		// still bound as a parameter. Rows whose CREDEUSIT is 2 are excluded.
		String query = new StringBuffer(
				"SELECT DISTINCT(AFIRUT) AS RUT, AFIRUTDV AS DV, TRIM(AFINOM) AS NOMBRES FROM CRDTA.CSF1000 WHERE EMPRUT = ? AND CREDEUSIT <> 2 AND CREESTPTM IN ")
				.append(condition).append("ORDER BY ").append("AFIRUT").toString();

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			rs = pstmt.executeQuery();
			// Returns an empty list, never null, when nothing matches.
			Collection c = new ArrayList();
			AfiliadoVO afiliadoVO = null;
			while (rs.next()) {
				// The NOMBRES column is passed as the third constructor argument, and the last two
				// name arguments are empty strings.
				afiliadoVO = new AfiliadoVO(rs.getLong("RUT"), rs.getString("DV"), rs
						.getString("NOMBRES"), "", "");
				c.add(afiliadoVO);
			}
			return c;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getAfiliados");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tCausa: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			// The message is built the same way as in getAfiliado, with the error code and
			// SQLState.
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getAfiliados");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tCausa: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(
						e.getSQLState()).toString());
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene informaciones del credito tomando en cuenta la oficina de proceso y folio.
	 * <P>
	 * Los parametros de flags son ORED, los flags posibles son:
	 * 
	 * <UL>
	 * <LI>[1] estado 0.
	 * <LI>[2] estado 1.
	 * <LI>[4] estado 2.
	 * <LI>[8] estado 9.
	 * </UL>
	 * 
	 * @param codigoOficinaProceso
	 * @param folio
	 * @param flag
	 * @return
	 * @throws Exception
	 * @throws RuntimeException -
	 *             correspondiente a los errores al cerrar los recursos.
	 * @see DAO#getCredito(int, long, int)
	 */
	public CreditoVO getCredito(int codigoOficinaProceso, long folio, int flag)
			throws Exception {
		// Same flag-to-IN-list mapping as getAfiliadosConCreditos.
		String condition = "(-1 ";
		if ((flag & FLAG_CREDITO_NUEVO) != 0) {
			condition += ", 0";
		}
		if ((flag & FLAG_CREDITO_VIGENTE) != 0) {
			condition += ", 1";
		}
		if ((flag & FLAG_CREDITO_MOROSO) != 0) {
			condition += ", 2";
		}
		if ((flag & FLAG_CREDITO_CANCELADO) != 0) {
			condition += ", 9";
		}
		condition += ") ";
		// Unlike the list queries, this one has no CREDEUSIT filter and no ORDER BY.
		String query = new StringBuffer(
				"SELECT CREFOL AS FOLIO, OFIPRO AS CODIGO_OFICINA, AFIRUT AS RUT_AFILIADO, EMPRUT AS RUT_EMPRESA, CRENOMMON AS MONTO_NOMINAL, CREREAMON AS MONTO_REAJUSTADO, CRECUOTOT AS NUMERO_CUOTA, CRECUOMON AS MONTO_CUOTA, CREOTOFEC AS FECHA_OTORGAMIENTO, CRETAS AS TASA_COLOCACION, CREIMPMON AS IMPUESTO, CREESTPTM AS ESTADO, RUTAVAL1 AS RUT_AVAL1, RUTAVAL2 AS RUT_AVAL2 FROM CRDTA.CSF1000 WHERE OFIPRO = ? AND CREFOL = ? AND CREESTPTM IN ")
				.append(condition).toString();

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			// The office code goes to the first placeholder and the folio to the second, matching
			// OFIPRO and CREFOL in the WHERE clause.
			pstmt.setInt(1, codigoOficinaProceso);
			pstmt.setLong(2, folio);
			rs = pstmt.executeQuery();
			CreditoVO creditoVO = null;
			// If more than one row matches, the last row read is returned.
			while (rs.next()) {
				creditoVO = new CreditoVO(rs.getLong("FOLIO"),
						rs.getInt("CODIGO_OFICINA"), rs.getLong("RUT_AFILIADO"), rs
								.getLong("RUT_EMPRESA"), rs.getInt("NUMERO_CUOTA"), rs
								.getLong("MONTO_NOMINAL"), rs.getLong("MONTO_REAJUSTADO"),
						rs.getLong("MONTO_CUOTA"), rs.getLong("FECHA_OTORGAMIENTO"), rs
								.getFloat("TASA_COLOCACION"), rs.getLong("IMPUESTO"), rs
								.getInt("ESTADO"), rs.getLong("RUT_AVAL1"), rs
								.getLong("RUT_AVAL2"));
			}
			// Null when no credit with that office, folio and state exists.
			return creditoVO;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getCredito");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getCredito");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
						.toString());
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene un listado de creditos tomando en cuenta la empresa y el rut del afiliato.
	 * <P>
	 * Los parametros de flags son ORED, los flags posibles son:
	 * 
	 * <UL>
	 * <LI>[1] estado 0.
	 * <LI>[2] estado 1.
	 * <LI>[4] estado 2.
	 * <LI>[8] estado 9.
	 * </UL>
	 * 
	 * @param rutEmpresa
	 * @param rutAfiliado
	 * @param flag
	 * @return
	 * @throws Exception
	 * @throws RuntimeException -
	 *             correspondiente a los errores al cerrar los recursos.
	 * @see DAO#getCreditos(long,long,int)
	 */
	public Collection getCreditos(long rutEmpresa, long rutAfiliado, int flag)
			throws Exception {
		// Same state-code list as the other credit queries; flag 0 leaves only -1 in the list.
		String condition = "(-1 ";
		if ((flag & FLAG_CREDITO_NUEVO) != 0) {
			condition += ", 0";
		}
		if ((flag & FLAG_CREDITO_VIGENTE) != 0) {
			condition += ", 1";
		}
		if ((flag & FLAG_CREDITO_MOROSO) != 0) {
			condition += ", 2";
		}
		if ((flag & FLAG_CREDITO_CANCELADO) != 0) {
			condition += ", 9";
		}
		condition += ") ";
		// Filters by both company and affiliate RUT, drops rows with CREDEUSIT 2 and sorts by
		// folio.
		String query = new StringBuffer(
				"SELECT CREFOL AS FOLIO, OFIPRO AS CODIGO_OFICINA, AFIRUT AS RUT_AFILIADO, EMPRUT AS RUT_EMPRESA, CRENOMMON AS MONTO_NOMINAL, CREREAMON AS MONTO_REAJUSTADO, CRECUOTOT AS NUMERO_CUOTA, CRECUOMON AS MONTO_CUOTA, CREOTOFEC AS FECHA_OTORGAMIENTO, CRETAS AS TASA_COLOCACION, CREIMPMON AS IMPUESTO, CREESTPTM AS ESTADO, RUTAVAL1 AS RUT_AVAL1, RUTAVAL2 AS RUT_AVAL2 FROM CRDTA.CSF1000 WHERE EMPRUT = ? AND AFIRUT = ? AND CREDEUSIT <> 2 AND CREESTPTM IN ")
				.append(condition).append("ORDER BY ").append("CREFOL").toString();

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setLong(2, rutAfiliado);
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			CreditoVO creditoVO = null;
			while (rs.next()) {
				// The columns are passed in the constructor's order, which differs from the SELECT
				// order: the instalment count comes before the nominal amount.
				creditoVO = new CreditoVO(rs.getLong("FOLIO"),
						rs.getInt("CODIGO_OFICINA"), rs.getLong("RUT_AFILIADO"), rs
								.getLong("RUT_EMPRESA"), rs.getInt("NUMERO_CUOTA"), rs
								.getLong("MONTO_NOMINAL"), rs.getLong("MONTO_REAJUSTADO"),
						rs.getLong("MONTO_CUOTA"), rs.getLong("FECHA_OTORGAMIENTO"), rs
								.getFloat("TASA_COLOCACION"), rs.getLong("IMPUESTO"), rs
								.getInt("ESTADO"), rs.getLong("RUT_AVAL1"), rs
								.getLong("RUT_AVAL2"));
				// One CreditoVO per row, in folio order.
				c.add(creditoVO);
			}
			return c;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getCreditos");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getCreditos");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
						.toString());
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene informaciones de una cuota.
	 * <P>
	 * Los parametros de flags son ORED, los flags posibles son:
	 * <UL>
	 * <LI>[1] estado 0.
	 * <LI>[2] estado 1.
	 * <LI>[4] estado 2.
	 * <LI>[8] estado 3.
	 * <LI>[16] estado 4.
	 * <LI>[32] estado 5.
	 * <LI>[64] estado 6.
	 * <LI>[128] estado 9.
	 * </UL>
	 * 
	 * @param codigoOficinaProceso
	 * @param folio
	 * @param flag
	 * @return
	 * @throws Exception
	 * @throws RuntimeException -
	 *             correspondiente a los errores al cerrar los recursos.
	 * @see DAO#getCuotas(int,long, int)
	 */
	public Collection getCuotas(int codigoOficinaProceso, long folio, int flag)
			throws Exception {
		// Eight instalment flags map to states 0 to 6 and 9. For example, vigente plus cancelado
		// gives "(-1, 1, 9) ".
		String condition = "(-1";
		if ((flag & FLAG_CUOTA_NUEVO) != 0) {
			condition += ", 0";
		}
		if ((flag & FLAG_CUOTA_VIGENTE) != 0) {
			condition += ", 1";
		}
		if ((flag & FLAG_CUOTA_MOROSO) != 0) {
			condition += ", 2";
		}
		if ((flag & FLAG_CUOTA_JUDICIAL) != 0) {
			condition += ", 3";
		}
		if ((flag & FLAG_CUOTA_QUIEBRA) != 0) {
			condition += ", 4";
		}
		if ((flag & FLAG_CUOTA_INCOBRABLE) != 0) {
			condition += ", 5";
		}
		if ((flag & FLAG_CUOTA_CASTIGADO) != 0) {
			condition += ", 6";
		}
		if ((flag & FLAG_CUOTA_CANCELADO) != 0) {
			condition += ", 9";
		}
		condition += ") ";
		
		// Reads from RCDTA.CSF200, not CRDTA, and sorts instalments by number.
		String query = new StringBuffer(
				"SELECT CUONUM AS NUMERO_CUOTA, CUOVENFEC AS FECHA_VENCIMIENTO, CUOMONCAP AS CAPITAL, CUOMONINT AS INTERES, CUOMONABO AS ABONO, CUOSALCAP AS SALDO_CAPITAL, CUOEST AS ESTADO FROM RCDTA.CSF200 WHERE XCREFOL=? AND XOFIPRO = ? AND CUOEST IN ")
				.append(condition).append("ORDER BY ").append("CUONUM").toString();

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			// Here the folio is bound first and the office second, matching XCREFOL then XOFIPRO,
			// which is the reverse of getCredito.
			pstmt.setLong(1, folio);
			pstmt.setInt(2, codigoOficinaProceso);
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			CuotaVO cuotaVO = null;
			while (rs.next()) {
				// Folio and office come from the arguments, not from the row; the due date is read
				// as a String.
				cuotaVO = new CuotaVO(folio, codigoOficinaProceso, rs
						.getInt("NUMERO_CUOTA"), rs.getString("FECHA_VENCIMIENTO"), rs
						.getLong("CAPITAL"), rs.getLong("INTERES"), rs.getLong("ABONO"),
						rs.getLong("SALDO_CAPITAL"), rs.getInt("ESTADO"));
				c.add(cuotaVO);
			}
			// An empty list means no instalment in the requested states.
			return c;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getCuotas");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getCuotas");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
						.toString());
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene los antecedentes de una empresa.
	 * 
	 * @param rutEmpresa
	 * @return
	 * @throws Exception
	 * @see DAO#getEmpresa(long)
	 */
	public EmpresaVO getEmpresa(long rutEmpresa) throws Exception {
		/*
		 * ## query:
		 * 
		 * SELECT TRIM(CMOA) AS DV, TRIM(CMPA) AS NOMBRE FROM CMDTA.CM02F1 WHERE
		 * CMNA = ?;
		 */
		String query = "SELECT TRIM(CMOA) AS DV, TRIM(CMPA) AS NOMBRE FROM CMDTA.CM02F1 WHERE CMNA = ?";

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			// The company RUT fills the only placeholder, CMNA.
			pstmt.setLong(1, rutEmpresa);
			rs = pstmt.executeQuery();
			EmpresaVO empresaVO = null;
			// The last matching row wins, and the method returns null when no row matches.
			while (rs.next()) {
				empresaVO = new EmpresaVO(rutEmpresa, rs.getString("DV"), rs
						.getString("NOMBRE"));
			}
			return empresaVO;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getAfiliados");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tCausa: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getAfiliados");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tCausa: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
						.toString());
				// A close failure here is thrown as a checked Exception rather than the
				// RuntimeException used by the other query methods.
				throw new Exception(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene gravamenes, morosidad, interes y reajuste de un credito.
	 * 
	 * @param codigoOficina
	 * @param folio
	 * @param numeroCuota
	 * @param fechaVencimiento
	 * @param fechaPago
	 * @param monto
	 * @return
	 * @throws Exception
	 * @see DAO#getGravamenesMorosidadCredito(int, long, int, long, long, double)
	 */
	public GravamenesMorosidadCreditoVO getGravamenesMorosidadCredito(int codigoOficina,
			long folio, int numeroCuota, long fechaVencimiento, long fechaPago, double monto)
			throws Exception {

		// Host, program path and credentials come from service definition 4.
		ServiceDefinition definition = null;

		// Zero values only fill the output slots of the parameter list; the host program writes
		// the real amounts.
		BigDecimal montoInteres = new BigDecimal(0);
		BigDecimal montoReajuste = new BigDecimal(0);
		String msg = "";
		String flag = "";

		StringBuffer errorMsg = new StringBuffer();
		GravamenesMorosidadCreditoVO gravamenesMorosidadCreditoVO = null;
		AS400 as400 = null;

		try {
			definition = (ServiceDefinition) getServiceDefinition(4);

			String sys = definition.getHost();
			String pgm = definition.getPgm();

			// The AS400 object is created with the definition's credentials, and the finally block
			// disconnects it.
			as400 = new AS400(sys, definition.getUid(), definition.getPwd());
			QSYSObjectPathName programName = new QSYSObjectPathName(pgm);
			ProgramCall programCall = new ProgramCall(as400);

			// The host program receives exactly ten positional parameters, so their order and byte
			// widths must match what the program expects.
			ProgramParameter[] parmlist = new ProgramParameter[10];
			// Zoned decimals with no decimals: 2 digits for the instalment number, 3 for the
			// office, 8 for folio and dates, 9 for amounts.
			AS400ZonedDecimal zdCuota = new AS400ZonedDecimal(2, 0);
			AS400ZonedDecimal zdOficina = new AS400ZonedDecimal(3, 0);
			AS400ZonedDecimal zdLong8 = new AS400ZonedDecimal(8, 0);
			AS400ZonedDecimal zdMonto = new AS400ZonedDecimal(9, 0);
			AS400Text flagText = new AS400Text(1, as400);
			AS400Text msgText = new AS400Text(7, as400);

			byte[] data;

			// The first six parameters are input only, built from the arguments.
			data = zdOficina.toBytes(codigoOficina);
			parmlist[0] = new ProgramParameter(data);
			data = zdLong8.toBytes(folio);
			parmlist[1] = new ProgramParameter(data);
			data = zdCuota.toBytes(numeroCuota);
			parmlist[2] = new ProgramParameter(data);
			data = zdLong8.toBytes(fechaVencimiento);
			parmlist[3] = new ProgramParameter(data);
			data = zdLong8.toBytes(fechaPago);
			parmlist[4] = new ProgramParameter(data);
			data = zdMonto.toBytes(monto);
			parmlist[5] = new ProgramParameter(data);
			data = zdMonto.toBytes(montoInteres);
			// Parameters 6 to 9 pass input data plus an output length, so the program can return
			// 9-digit amounts, a 7-character message and a 1-character flag.
			parmlist[6] = new ProgramParameter(data, 9);
			data = zdMonto.toBytes(montoReajuste);
			parmlist[7] = new ProgramParameter(data, 9);
			data = msgText.toBytes(msg);
			parmlist[8] = new ProgramParameter(data, 7);
			data = flagText.toBytes(flag);
			parmlist[9] = new ProgramParameter(data, 1);

			// The program path from the definition is parsed by QSYSObjectPathName before it is
			// set on the call.
			programCall.setProgram(programName.getPath(), parmlist);

			// If run() reports failure, the host messages are collected into errorMsg and the
			// exception raised here carries them.
			if (programCall.run() != true) {
				// Each host message text is appended on its own line, so the catch below can add
				// them to the final error.
				AS400Message[] msgList = programCall.getMessageList();
				for (int i = 0; i < msgList.length; i++) {
					errorMsg.append(new StringBuffer("\r\n").append(msgList[i].getText())
							.toString());
				}
				throw new Exception(new StringBuffer("Error al ejecutar la Rutina ").append(pgm)
						.toString());
			}

			// Only the interest and readjustment outputs are decoded; they come back as BigDecimal
			// with scale 0.
			data = parmlist[6].getOutputData();
			montoInteres = (BigDecimal) zdMonto.toObject(data);
			data = parmlist[7].getOutputData();
			montoReajuste = (BigDecimal) zdMonto.toObject(data);

			// The amounts are turned into longs for the value object; with scale 0 there is no
			// fractional part to lose.
			gravamenesMorosidadCreditoVO = new GravamenesMorosidadCreditoVO(montoInteres
					.longValue(), montoReajuste.longValue());
			
		} catch (Exception e) {
			// The reported error code is always -1, because the catch receives any Exception, not
			// only host errors.
			int ErrorCode = -1;
			new StringBuffer("Error al ejecutar la Rutina FOLIO.'n").append(
							e.getMessage()).toString();
			StringBuffer sb = new StringBuffer();
			sb.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getGravamenesMorosidadCredito");
			sb.append("\r\n\tCausa: error propagado.");
			sb.append(new StringBuffer("\r\n\terror code: ").append(ErrorCode).append(
					" message: ").append(e.getMessage()).toString());
			// Adds the host messages gathered when run() failed; the buffer is empty for other
			// failures.
			sb.append(errorMsg);
			throw new Exception(sb.toString(), e);
		} finally {
			// servicio 2: comandos
			if (null != as400) {
				// Runs on success and on failure, whenever the AS400 object was created.
				as400.disconnectService(2);
			}
		}

		// Reached only on success, so the value object is non-null here.
		return gravamenesMorosidadCreditoVO;
	}

	/**
	 * Obtiene el tipo y monto del seguro del credito.
	 * 
	 * @param codigoOficinaProceso
	 * @param folio
	 * @return
	 * @throws Exception
	 * @throws RuntimeException -
	 *             correspondiente a los errores al cerrar los recursos.
	 * @see DAO#getSeguroCredito(int,long)
	 */
	public Collection getSeguroCredito(int codigoOficinaProceso, long folio)
			throws Exception {
		/*
		 * ## query:
		 * 
		 * SELECT TIPOSEG AS TIPO_SEGURO, MOnTOSEG AS MONTO_SEGURO FROM
		 * CRDTA.CRF1850 WHERE OFIPRO = ? AND CREFOL=?
		 */
		String query = "SELECT TIPOSEG AS TIPO_SEGURO, MOnTOSEG AS MONTO_SEGURO FROM CRDTA.CRF1850 WHERE OFIPRO = ? AND CREFOL=?";

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			// Office first, then folio, matching OFIPRO and CREFOL.
			pstmt.setInt(1, codigoOficinaProceso);
			pstmt.setLong(2, folio);
			rs = pstmt.executeQuery();
			Collection c = new ArrayList();
			SeguroCreditoVO seguroCreditoVO = null;
			// One SeguroCreditoVO per insurance row, carrying type and amount.
			while (rs.next()) {
				seguroCreditoVO = new SeguroCreditoVO(rs.getString("TIPO_SEGURO"), rs
						.getLong("MONTO_SEGURO"));
				c.add(seguroCreditoVO);
			}
			// Returns an empty list when the credit has no insurance rows.
			return c;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getSeguroCredito");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getSeguroCredito");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
						.toString());
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene el saldo de deuda capital de un deudor a una fecha de finiquito.
	 * 
	 * @param rutEmpresa
	 * @param rutDeudor
	 * @param fechaFiniquito
	 * @return
	 * @throws Exception
	 */
	public String getSaldoDeudaCapital(String rutEmpresa, String rutDeudor,
			String fechaFiniquito) throws Exception {

		// Uses service definition 5 and the same connect, call and disconnect pattern as
		// getGravamenesMorosidadCredito.
		ServiceDefinition definition = null;

		// The empty string only fills the 340-character output field before the call.
		String resultado = "";
		String msg = "";
		String flag = "";

		StringBuffer errorMsg = new StringBuffer();
		AS400 as400 = null;
		try {
			definition = (ServiceDefinition) getServiceDefinition(5);

			String sys = definition.getHost();
			String pgm = definition.getPgm();

			as400 = new AS400(sys, definition.getUid(), definition.getPwd());
			QSYSObjectPathName programName = new QSYSObjectPathName(pgm);
			ProgramCall programCall = new ProgramCall(as400);

			// Five positional parameters: debtor RUT, company RUT, date, a 1-character flag and a
			// 340-character result.
			ProgramParameter[] parmlist = new ProgramParameter[5];
			AS400Text flagText = new AS400Text(1, as400);
			AS400Text fechaText = new AS400Text(8, as400);
			// Both RUTs use the same 10-character text converter, so each RUT string must fit in
			// 10 characters.
			AS400Text rutText = new AS400Text(10, as400);
			AS400Text resultadoText = new AS400Text(340, as400);

			byte[] data;

			// The debtor RUT goes first and the company RUT second, the reverse of this method's
			// argument order.
			data = rutText.toBytes(rutDeudor);
			parmlist[0] = new ProgramParameter(data);
			data = rutText.toBytes(rutEmpresa);
			parmlist[1] = new ProgramParameter(data);
			data = fechaText.toBytes(fechaFiniquito);
			parmlist[2] = new ProgramParameter(data);
			data = flagText.toBytes(flag);
			// Flag and result are passed with output lengths 1 and 340 so the program can return
			// values in them.
			parmlist[3] = new ProgramParameter(data, 1);
			data = resultadoText.toBytes(resultado);
			parmlist[4] = new ProgramParameter(data, 340);

			programCall.setProgram(programName.getPath(), parmlist);

			// A failed run raises an exception that carries the host messages.
			if (programCall.run() != true) {
				AS400Message[] msgList = programCall.getMessageList();
				for (int i = 0; i < msgList.length; i++) {
					errorMsg.append(new StringBuffer("\r\n").append(msgList[i].getText())
							.toString());
				}
				// Thrown inside the try so the catch below adds the host messages and wraps it.
				throw new Exception(new StringBuffer("Error al ejecutar la Rutina ").append(pgm)
						.toString());
			}

			data = parmlist[3].getOutputData();
			flag = (String) flagText.toObject(data);
			data = parmlist[4].getOutputData();
			// The whole 340-character field is returned as the program filled it, with no parsing.
			resultado = (String) resultadoText.toObject(data);

		} catch (Exception e) {
			// As in the other program call, every failure is reported with error code -1 and
			// includes any host messages.
			int ErrorCode = -1;
			new StringBuffer("Error al ejecutar la Rutina FOLIO.'n").append(
					e.getMessage()).toString();
			StringBuffer sb = new StringBuffer();
			sb.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getSaldoDeudaCapital");
			sb.append("\r\n\tCausa: error propagado.");
			sb.append(new StringBuffer("\r\n\terror code: ").append(ErrorCode).append(
					" message: ").append(e.getMessage()).toString());
			sb.append(errorMsg);
			throw new Exception(sb.toString(), e);
		} finally {
			// servicio 2: comandos
			if (null != as400) {
				as400.disconnectService(2);
			}
		}
		// Reached only after a successful run.
		return resultado;
	}

	/**
	 * Indica si un afiliado tiene creditos en una empresa.
	 * <P>
	 * Los parametros de flags son ORED, los flags posibles son:
	 * 
	 * <UL>
	 * <LI>[1] estado 0.
	 * <LI>[2] estado 1.
	 * <LI>[4] estado 2.
	 * <LI>[128] estado 9.
	 * </UL>
	 * 
	 * @param rutEmpresa
	 * @param rutAfiliado
	 * @param flag
	 * @return
	 * @throws Exception
	 */
	public boolean hasAfiliadoCredito(long rutEmpresa, long rutAfiliado, int flag)
			throws Exception {
		// State 9 is added by bit 0x80 here, the value the javadoc lists, not by
		// FLAG_CREDITO_CANCELADO as in the other methods.
		String condition = "(-1 ";
		if ((flag & FLAG_CREDITO_NUEVO) != 0) {
			condition += ", 0";
		}
		if ((flag & FLAG_CREDITO_VIGENTE) != 0) {
			condition += ", 1";
		}
		if ((flag & FLAG_CREDITO_MOROSO) != 0) {
			condition += ", 2";
		}
		if ((flag & 0x80) != 0) {
			condition += ", 9";
		}
		condition += ") ";

		// This count has no CREDEUSIT filter, so it can include rows that getCreditos leaves out.
		String query = new StringBuffer(
				"SELECT COUNT(*) AS CANTIDAD FROM CRDTA.CSF1000 WHERE EMPRUT = ? AND AFIRUT = ? AND CREESTPTM IN ")
				.append(condition).toString();

		Connection con = null;
		boolean hasCredito = false;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			pstmt.setLong(2, rutAfiliado);
			rs = pstmt.executeQuery();
			// COUNT(*) returns one row, so the loop runs once and any non-zero count means true.
			while (rs.next()) {
				long cantidad = rs.getLong("CANTIDAD");
				hasCredito = (cantidad != 0);
			}
			// False when the count is zero.
			return hasCredito;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#hasAfiliadoCredito");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#hasAfiliadoCredito");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
						.toString());
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}

	/**
	 * Obtiene una conexion JDBC.
	 * 
	 * @return
	 * @throws Exception
	 */
	protected Connection getConnection() throws Exception {
		// A new InitialContext and lookup run on every call; nothing is cached.
		InitialContext initCtx = null;
		DataSource ds = null;
		Connection con = null;
		try {
			initCtx = new InitialContext();
			// The local variable ds hides the static JNDI-name field, so the class name is needed
			// to reach the constant.
			ds = (DataSource) initCtx.lookup(DAOImpl.ds);
			con = ds.getConnection();
		} catch (NamingException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getConnection");
			msg.append("\r\n\tCausa: error propagado.");
			// Both NamingException and SQLException are wrapped in a plain Exception with the
			// cause kept; the SQL case also adds error code and SQLState.
			throw new Exception(msg.toString(), e);
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getConnection");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tSQLException: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		}

		// The caller owns the returned connection and must close it, as every query method does in
		// its finally block.
		return con;
	}

	/**
	 * The map keys must be Integer objects; a key of another type finds nothing. A missing id
	 * throws an Exception naming it, which both callers wrap.
	 */
	protected Definition getServiceDefinition(int id)
			throws Exception {

		// The int id is boxed, so a lookup with id 4 looks for the key Integer 4.
		Definition d = (Definition) servicios.get(new Integer(id));
		if (null == d) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getServiceDefinition");
			msg
					.append(new StringBuffer(
							"\r\n\tCausa: No se encuentra la definicion de servicio(")
							.append(id).append(").").toString());
			// The message includes the requested id, such as "(5)".
			throw new Exception(msg.toString());
		}
		return d;
	}

	/**
	 * Obtiene el numero de creditos de afiliados en una empresa.
	 * <P>
	 * Los parametros de flags son ORED, los flags posibles son:
	 * 
	 * <UL>
	 * <LI>[1] estado 0.
	 * <LI>[2] estado 1.
	 * <LI>[4] estado 2.
	 * <LI>[8] estado 9.
	 * </UL>
	 * 
	 * @param rutEmpresa
	 * @param flag
	 * @return
	 * @throws Exception
	 * @throws RuntimeException -
	 *             correspondiente a los errores al cerrar los recursos.
	 */
	public int getNumeroAfiliadosConCreditos(long rutEmpresa, int flag) throws Exception {
		// Same state-code mapping as getAfiliadosConCreditos; flag 0 gives "(-1 ) ".
		String condition = "(-1 ";
		if ((flag & FLAG_CREDITO_NUEVO) != 0) {
			condition += ", 0";
		}
		if ((flag & FLAG_CREDITO_VIGENTE) != 0) {
			condition += ", 1";
		}
		if ((flag & FLAG_CREDITO_MOROSO) != 0) {
			condition += ", 2";
		}
		if ((flag & FLAG_CREDITO_CANCELADO) != 0) {
			condition += ", 9";
		}
		condition += ") ";
		// COUNT(*) counts matching credit rows, so one affiliate with two matching credits adds 2
		// to the total.
		String query = new StringBuffer(
				"SELECT COUNT(*) AS NUMERO FROM CRDTA.CSF1000 WHERE EMPRUT = ? AND CREDEUSIT <> 2 AND CREESTPTM IN ")
				.append(condition).toString();

		Connection con = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;

		try {
			con = getConnection();
			pstmt = con.prepareStatement(query);
			pstmt.setLong(1, rutEmpresa);
			rs = pstmt.executeQuery();
			int count = 0;
			while (rs.next()) {
				// The count query returns one row, so count holds its value, or 0 if no row is
				// read.
				count = rs.getInt("NUMERO");
			}
			return count;
		} catch (SQLException e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getAfiliados");
			msg.append("\r\n\tCausa: error propagado.");
			msg.append(new StringBuffer("\r\n\tCausa: error code: ").append(
					e.getErrorCode()).append(" SQL State: ").append(e.getSQLState())
					.toString());
			throw new Exception(msg.toString(), e);
		} finally {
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
				StringBuffer msg = new StringBuffer();
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
						"#getAfiliados");
				msg.append("\r\n\tCausa: error propagado.");
				msg.append(new StringBuffer("\r\n\tCausa: error code: ").append(
						e.getErrorCode()).append(" SQL State: ").append(
						e.getSQLState()).toString());
				throw new RuntimeException(msg.toString(), e);
			}
		}
	}
}
