package cl.solnoria.ea.credito.dao;

import cl.solnoria.ea.credito.vo.AfiliadoVO;
import cl.solnoria.ea.credito.vo.CreditoVO;
import cl.solnoria.ea.credito.vo.EmpresaVO;
import cl.solnoria.ea.credito.vo.GravamenesMorosidadCreditoVO;

import java.util.Collection;

/**
 * Interfaz que declara los métodos de la Data Access Object.
 * 
 */
public interface DAO {

    /**
     * Same values as the ESTADO_CREDITO constants in BusinessLogic. The two sets are declared
     * separately.
     */
    public static final int ESTADO_CREDITO_NUEVO = 0;
    public static final int ESTADO_CREDITO_VIGENTE = 1;
    public static final int ESTADO_CREDITO_MOROSO = 2;
    public static final int ESTADO_CREDITO_CANCELADO = 9;

    /**
     * Each flag is a single bit, so flags can be OR-ed into a mask: VIGENTE | MOROSO = 2 | 4 = 6.
     * Flag equals 1 << code for codes 0 to 2, but CANCELADO is 8, not 1 << 9 = 512.
     */
    public static final int FLAG_CREDITO_NUEVO = 1;
    public static final int FLAG_CREDITO_VIGENTE = 2;
    public static final int FLAG_CREDITO_MOROSO = 4;
    public static final int FLAG_CREDITO_CANCELADO = 8;

    /**
     * Same values as the ESTADO_CUOTA constants in BusinessLogic. Codes 7 and 8 are unused, so a
     * lookup by code needs 10 slots.
     */
    public static final int ESTADO_CUOTA_NUEVO = 0;
    public static final int ESTADO_CUOTA_VIGENTE = 1;
    public static final int ESTADO_CUOTA_MOROSO = 2;
    public static final int ESTADO_CUOTA_JUDICIAL = 3;
    public static final int ESTADO_CUOTA_QUIEBRA = 4;
    public static final int ESTADO_CUOTA_INCOBRABLE = 5;
    public static final int ESTADO_CUOTA_CASTIGADO = 6;
    public static final int ESTADO_CUOTA_CANCELADO = 9;

    /**
     * One bit per installment state. 1 << code holds for codes 0 to 6, e.g. JUDICIAL 3 gives 8.
     * CANCELADO instead takes the next free bit, 128, rather than 512. All eight flags fit in one
     * byte: OR-ing every flag gives 255.
     */
    public static final int FLAG_CUOTA_NUEVO = 1;
    public static final int FLAG_CUOTA_VIGENTE = 2;
    public static final int FLAG_CUOTA_MOROSO = 4;
    public static final int FLAG_CUOTA_JUDICIAL = 8;
    public static final int FLAG_CUOTA_QUIEBRA = 16;
    public static final int FLAG_CUOTA_INCOBRABLE = 32;
    public static final int FLAG_CUOTA_CASTIGADO = 64;
    public static final int FLAG_CUOTA_CANCELADO = 128;

    /** Obtiene los datos de la Empresa
     * @param codigo Empresa
     * @return Datos de la Empresa
     * @throws Exception 
     */
    public EmpresaVO getEmpresa(long codigo) throws Exception;

    /** Obtiene los datos del Afiliado
     * @param rut Afiliado
     * @return Datos del Afiliado
     * @throws Exception 
     */
    public AfiliadoVO getAfiliado(long rut) throws Exception;

    /** Obtiene los Credito válidos
     * @param empresa Empresa
     * @param afiliado Afiliado
     * @param flag Estados del Credito
     * @return Collection&lt;CreditoVO&gt;
     * @throws Exception 
     */
    public Collection getCreditos(long empresa, long afiliado, int flag) throws Exception;

    /** Obtiene el Credito
     * @param codigoOficinaProceso Oficina de proceso
     * @param folio Folio del Credito
     * @param flag Estados del Credito
     * @return CreditoVO
     * @throws Exception 
     */
    public CreditoVO getCredito(int codigoOficinaProceso, long folio, int flag) throws Exception;

    /** Aviso de existencia del Afiliado
     * @param empresa Empresa
     * @param afiliado Afiliado
     * @param flag Estados del Credito
     * @return true si existe o false si no existe
     * @throws Exception 
     */
    public boolean hasAfiliadoCredito(long empresa, long afiliado, int flag) throws Exception;

    /** Obtiene los Afiliado con Credito válidos
     * @param empresa Empresa
     * @param flag Estados del Credito
     * @return Collection<AfiliadoVO>
     * @throws Exception 
     */
    public Collection getAfiliadosConCreditos(long empresa, int flag) throws Exception;

    /** Obtiene el nro de Afiliado con Credito válidos
     * @param empresa Empresa
     * @param flag Estados del Credito
     * @return Número de Afiliados
     * @throws Exception 
     */
    public int getNumeroAfiliadosConCreditos(long empresa, int flag) throws Exception;

    
    /** Obtiene todas las Cuotas validas
     * @param codigoOficinaProceso Oficina de proceso
     * @param folio Folio del Credito
     * @param flag Estados de la Cuota
     * @return Collection&lt;CuotaVO&gt;
     * @throws Exception 
     */
    public Collection getCuotas(int codigoOficinaProceso, long folio, int flag) throws Exception;

    /** Obtiene los Seguros del Credito
     * @param codigoOficinaProceso Oficina de proceso
     * @param folio Folio del Credito
     * @return Collection&lt;SeguroInvalidezVO&gt;
     * @throws Exception 
     */
    public Collection getSeguroCredito(int codigoOficinaProceso, long folio) throws Exception;

	/** Obtiene los Gravamenes por Morosidad
     * @param codigoOficina Oficina de proceso
     * @param folio Folio del Cr&eacute;dito
     * @param numeroCuota N&uacute;mero de la Cuota
     * @param fechaVencimiento Fecha de vencimiento de la Cuota
     * @param fechaPago Fecha de pago
     * @param monto Monto adeudado de la Cuota
     * @return GravamenesMorosidadCreditoVO
     * @throws Exception 
     */
    public GravamenesMorosidadCreditoVO getGravamenesMorosidadCredito(int codigoOficina, long folio, int numeroCuota, long fechaVencimiento, long fechaPago, double monto) throws Exception;
    
    /** Obtiene Saldo Deuda por Capital para Finiquito.
     * @param rutEmpresa Rut empresa
     * @param rutAfiliado Rut Trabajador
     * @param fechaCalculo Fecha de cálculo finiquito
     * @return String con el saldo
     * @throws Exception
     */
	public String getSaldoDeudaCapital(
		String rutEmpresa,
		String rutAfiliado,
		String fechaCalculo) throws Exception;
    
}
