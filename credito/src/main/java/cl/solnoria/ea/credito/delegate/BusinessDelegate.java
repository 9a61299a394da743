/*
 * Declares the operations callers use to query affiliates, companies, credits, cuotas and
 * development tables. Lookups are keyed either by RUT numbers or by a process office code plus
 * folio. BusinessDelegateFactory builds an implementation reflectively, and BusinessDelegateImpl
 * forwards each call to a BusinessLogic.
 */
package cl.solnoria.ea.credito.delegate;

import cl.solnoria.ea.credito.dto.AfiliadoTO;
import cl.solnoria.ea.credito.dto.EmpresaTO;
import cl.solnoria.ea.credito.dto.FechaTO;
import cl.solnoria.ea.credito.dto.ResumenCuotasTO;
import cl.solnoria.ea.credito.dto.ResumenTablaDesarrolloTO;
import cl.solnoria.ea.credito.dto.RutTO;

import java.util.Collection;
import java.util.Map;

public interface BusinessDelegate {
	/**
	 * Constant visible to every implementer and caller; nothing in the shown code reads it.
	 */
	public static final int OPCION_AFILIADO = 1;


	public AfiliadoTO getAfiliado(long rutAfiliado) throws Exception;

	/**
	 * These Collections and the ones below are raw, so the implementation, not the signature,
	 * fixes the element types, and callers must cast each element.
	 */
	public Collection getAfiliadosConCreditosValidos(long rutEmpresa) throws Exception;

	public Collection getCreditosValidos(long rutEmpresa, long rutAfiliado) throws Exception;

	public Collection getCuotasValidas(int codigoOficinaProceso, long folio) throws Exception;

	public EmpresaTO getEmpresa(long rutEmpresa) throws Exception;

	public Collection getTablaDesarrollo(int codigoOficinaProceso, long folio) throws Exception;

	public double getMontoTotalCreditos(Collection creditos) throws Exception;

	public ResumenCuotasTO getResumenCuotas(Collection cuotas) throws Exception;

	public ResumenTablaDesarrolloTO getResumenTablaDesarrollo(int codigoOficinaProceso, long folio) throws Exception;

	public Collection getOpciones(Map keys, int type, boolean hasDefaultValue) throws Exception;

	public Collection getOpciones(Collection elementos, int type, boolean hasDefaultValue) throws Exception;

	public Collection getSaldoDeudaCapitalParaFiniquito(RutTO rutEmpresa, RutTO rutAfiliado, FechaTO fechaFiniquito) throws Exception;

}
