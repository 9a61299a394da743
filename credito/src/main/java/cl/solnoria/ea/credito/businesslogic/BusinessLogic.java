package cl.solnoria.ea.credito.businesslogic;

import cl.solnoria.ea.credito.dto.AfiliadoTO;
import cl.solnoria.ea.credito.dto.EmpresaTO;
import cl.solnoria.ea.credito.dto.FechaTO;
import cl.solnoria.ea.credito.dto.ResumenCuotasTO;
import cl.solnoria.ea.credito.dto.ResumenTablaDesarrolloTO;
import cl.solnoria.ea.credito.dto.RutTO;

import java.util.Collection;

/**
 * Interfaz que declara los métodos del Negocio.
 * 
 */
public interface BusinessLogic {

    /**
     * Credit state codes. The values jump from 2 to 9, so they cannot serve as contiguous array
     * indexes.
     */
    public static final int ESTADO_CREDITO_NUEVO = 0;
    public static final int ESTADO_CREDITO_VIGENTE = 1;
    public static final int ESTADO_CREDITO_MOROSO = 2;
    /**
     * Cancelled credits and cancelled installments both use 9.
     */
    public static final int ESTADO_CREDITO_CANCELADO = 9;

    /**
     * Installment state codes. Each one pairs by name suffix with a label below, e.g.
     * ESTADO_CUOTA_MOROSO (2) with CUOTA_MOROSO.
     */
    public static final int ESTADO_CUOTA_NUEVO = 0;
    public static final int ESTADO_CUOTA_VIGENTE = 1;
    public static final int ESTADO_CUOTA_MOROSO = 2;
    public static final int ESTADO_CUOTA_JUDICIAL = 3;
    public static final int ESTADO_CUOTA_QUIEBRA = 4;
    public static final int ESTADO_CUOTA_INCOBRABLE = 5;
    public static final int ESTADO_CUOTA_CASTIGADO = 6;
    /**
     * 7 and 8 are unused. A table indexed by code needs 10 slots, with two of them empty.
     */
    public static final int ESTADO_CUOTA_CANCELADO = 9;

    /**
     * Display labels for installment states. The codes are not consecutive, so a code-to-label
     * mapping must pair each entry explicitly rather than by position.
     */
    public static final String CUOTA_NUEVO = "Nuevo";
    public static final String CUOTA_VIGENTE = "Vigente";
    public static final String CUOTA_MOROSO = "Moroso";
    public static final String CUOTA_JUDICIAL = "Judicial";
    public static final String CUOTA_QUIEBRA = "Quiebra";
    public static final String CUOTA_INCOBRABLE = "Incobrable";
    public static final String CUOTA_CASTIGADO = "Castiago";
    public static final String CUOTA_CANCELADO = "Cancelado";

    /** Opciones de búsqueda de afiliados 
     */
    public static final int OPCION_AFILIADO = 1;

    /** Obtiene los datos de la Empresa
     * @param codigo Empresa
     * @return Datos de la Empresa
     * @throws Exception 
     */
    public EmpresaTO getEmpresa(long codigo) throws Exception;

    /** Obtiene los datos del Afiliado
     * @param rut Afiliado
     * @return Datos del Afiliado
     * @throws Exception 
     */
    public AfiliadoTO getAfiliado(long rut) throws Exception;

    /** Obtiene las Opciones
     * @param items Elementos
     * @param opcion Opci&oacute;n
     * @param hasDefaultValue Indicador de opci&oacute;n por defecto
     * @return Collection con las Opciones
     * @throws Exception 
     */
    public Collection getOpciones(Collection items, int opcion, boolean hasDefaultValue) throws Exception;

    /** Obtiene los Credito válidos
     * @param empresa Empresa
     * @param afiliado Afiliado
     * @return Collection&lt;CreditoTO&gt;
     * @throws Exception 
     */
    public Collection getCreditosValidos(long empresa, long afiliado) throws Exception;

    /** Obtiene los Afiliado con Credito válidos
     * @param empresa Empresa
     * @return Collection<AfiliadoTO>
     * @throws Exception 
     */
    public Collection getAfiliadosConCreditosValidos(long empresa) throws Exception;

    /** Obtiene las Cuotas válidas
     * @param codigoOficinaProceso Oficina de proceso
     * @param folio Folio del Credito
     * @return Collection&lt;CuotaTO&gt;
     * @throws Exception 
     */
    public Collection getCuotasValidas(int codigoOficinaProceso, long folio) throws Exception;

    /** Obtiene el Resumen de las Cuotas 
     * @param list Collection con las Cuotas
     * @return ResumenCuotasTO
     * @throws Exception 
     */
    public ResumenCuotasTO getResumenCuotas(Collection list) throws Exception;

    /** Obtiene la Tabla de Desarrollo del Cr&eacute;dito
     * @param codigoOficinaProceso Oficina de proceso
     * @param folio Folio del Credito
     * @return Collection con la Tabla de Desarrollo
     * @throws Exception 
     */
    public Collection getTablaDesarrollo(int codigoOficinaProceso, long folio) throws Exception;

    /** Obtiene el Resumen de la Tabla de Desarrollo del Cr&eacute;dito
     * @param codigoOficinaProceso Oficina de proceso
     * @param folio Folio del Credito
     * @return ResumenTablaDesarrolloTO
     * @throws Exception 
     */
    public ResumenTablaDesarrolloTO getResumenTablaDesarrollo(int codigoOficinaProceso, long folio) throws Exception;

    /**
     * Obtiene la suma de los Créditos
     */
    public double getMontoTotalCreditos(Collection c) throws Exception;

    /**
     * Obtiene el Saldo Deuda por Capital para la Liquidación de Finiquito.
     * @param rutEmpresa Rut de la Empresa
     * @param rutTrabajador Rut del Trabajador
     * @param fechaCalculo Fecha de cálculo
     * @return Collection con el saldo
	 * @throws Exception
     */
	public Collection getSaldoDeudaCapitalParaFiniquito(RutTO rutEmpresa, RutTO rutTrabajador, FechaTO fechaCalculo) throws Exception;

}
