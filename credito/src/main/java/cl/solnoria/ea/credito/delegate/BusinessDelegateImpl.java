/*
 * Maps BusinessDelegate onto a BusinessLogic object that the constructor creates once and keeps in
 * bl for the life of the instance. The forwarding methods pass their arguments unchanged and
 * return bl's result as it is. Any Exception from below, checked or runtime, is rethrown as a new
 * checked Exception with the message "\r\n\tAtrapado en: <class>#<method>\r\n\tCausa: error
 * propagado." and the original as its cause, so the root failure is reached through getCause.
 */
package cl.solnoria.ea.credito.delegate;

import cl.solnoria.ea.credito.businesslogic.BusinessLogic;
import cl.solnoria.ea.credito.businesslogic.BusinessLogicFactory;
import cl.solnoria.ea.credito.dto.AfiliadoTO;
import cl.solnoria.ea.credito.dto.EmpresaTO;
import cl.solnoria.ea.credito.dto.FechaTO;
import cl.solnoria.ea.credito.dto.ResumenCuotasTO;
import cl.solnoria.ea.credito.dto.ResumenTablaDesarrolloTO;
import cl.solnoria.ea.credito.dto.RutTO;

import java.util.Collection;
import java.util.Map;

public class BusinessDelegateImpl implements BusinessDelegate {

	/**
	 * Only the constructor sets this field. If construction fails, no instance exists, so the
	 * forwarding methods can call it without a null check.
	 */
	private BusinessLogic bl;
	/**
	 * Fully qualified name handed to BusinessLogicFactory. Moving or renaming that class means
	 * editing this string, because the compiler never checks it.
	 */
	private static final String defaultClassName =
			"cl.solnoria.ea.credito.businesslogic.BusinessLogicImpl";

	public BusinessDelegateImpl() throws Exception {
		super();

		try {
			// A failure here, including anything the factory reports, aborts construction with a
			// wrapped Exception naming #BusinessDelegateImpl.
			this.bl = BusinessLogicFactory.singlton().newInstance(defaultClassName);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#BusinessDelegateImpl");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public AfiliadoTO getAfiliado(long rutAfiliado) throws Exception {

		try {
			// Each delegate call adds one wrapping layer. Callers that branch on exception type
			// must therefore unwrap with getCause to see what the logic layer threw.
			return this.bl.getAfiliado(rutAfiliado);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getAfiliado");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public Collection getAfiliadosConCreditosValidos(long rutEmpresa) throws Exception {

		try {
			return this.bl.getAfiliadosConCreditosValidos(rutEmpresa);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getAfiliadosConCreditosValidos");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public Collection getCreditosValidos(long rutEmpresa, long rutAfiliado) throws Exception {

		try {
			return this.bl.getCreditosValidos(rutEmpresa, rutAfiliado);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getCreditosValidos");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public Collection getCuotasValidas(int codigoOficinaProceso, long folio) throws Exception {

		try {
			return this.bl.getCuotasValidas(codigoOficinaProceso, folio);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getCuotasValidas");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public EmpresaTO getEmpresa(long rutEmpresa) throws Exception {

		try {
			return this.bl.getEmpresa(rutEmpresa);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getEmpresa");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * The caller's collection goes straight through. The BusinessLogic implementation decides what
	 * the collection must contain and how the total is formed.
	 */
	public double getMontoTotalCreditos(Collection creditos) throws Exception {

		try {
			return this.bl.getMontoTotalCreditos(creditos);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getMontoTotalCreditos");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public Collection getOpciones(Collection elementos, int type, boolean hasDefaultValue) throws Exception {

		try {
			// This Collection overload is the one that reaches bl. Java picks the overload by the
			// static type of the first argument, so a Map argument selects the other getOpciones
			// below.
			return this.bl.getOpciones(elementos, type, hasDefaultValue);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getOpciones");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public Collection getOpciones(Map keys, int type, boolean hasDefaultValue) throws Exception {

		return null;

	}

	/**
	 * The cuotas collection goes to bl unchanged, and bl builds the summary.
	 */
	public ResumenCuotasTO getResumenCuotas(Collection cuotas) throws Exception {

		try {
			return this.bl.getResumenCuotas(cuotas);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getResumenCuotas");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public ResumenTablaDesarrolloTO getResumenTablaDesarrollo(int codigoOficinaProceso, long folio) throws Exception {

		try {
			// Takes the same office code and folio pair as getTablaDesarrollo and
			// getCuotasValidas, so a caller can fetch the rows and their summary with two calls on
			// the same key.
			return this.bl.getResumenTablaDesarrollo(codigoOficinaProceso, folio);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getResumenTablaDesarrollo");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public Collection getTablaDesarrollo(int codigoOficinaProceso, long folio) throws Exception {

		try {
			return this.bl.getTablaDesarrollo(codigoOficinaProceso, folio);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getTablaDesarrollo");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	public Collection getSaldoDeudaCapitalParaFiniquito(
			RutTO rutEmpresa,
			RutTO rutAfiliado,
			FechaTO fechaFiniquito) throws Exception {

		try {
			// Unlike the other lookups, which take plain long values, this one takes RutTO and
			// FechaTO objects and hands them to bl without inspecting them.
			return this.bl.getSaldoDeudaCapitalParaFiniquito(rutEmpresa, rutAfiliado, fechaFiniquito);
		}
		catch ( Exception e ) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n");
			msg.append("\tAtrapado en: ").append(this.getClass().getName()).append("#getSaldoDeudaCapitalParaFiniquito");
			msg.append("\r\n");
			msg.append("\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

}
