/*
 * Implements BusinessLogic by reading value objects through one DAO, taken from DAOFactory when
 * the instance is built and used by every query afterwards. Query methods turn each DAO row into a
 * transfer object and attach a params map of the keys that identify it; summary methods then fold
 * a list returned earlier into totals. Several listings share one per-period pattern: ask the DAO
 * for the remuneration periods of a liquidation, merge liquidated and current movements for each,
 * and add their amounts by movement type. getConcepto runs row by row inside several listings, and
 * getCuentaCorriente appends three fixed concept rows built by the protected helpers.
 */
package cl.solnoria.ea.ctacte.businesslogic;

import cl.solnoria.ea.ctacte.dao.DAO;
import cl.solnoria.ea.ctacte.dao.DAOFactory;
import cl.solnoria.ea.ctacte.dto.AbonoAMorosidadCreditoTO;
import cl.solnoria.ea.ctacte.dto.AbonosASaldoAdeudadoTO;
import cl.solnoria.ea.ctacte.dto.AfiliadoTO;
import cl.solnoria.ea.ctacte.dto.ChequePagoTO;
import cl.solnoria.ea.ctacte.dto.ChequeTO;
import cl.solnoria.ea.ctacte.dto.CompensacionDeudaPorCotizacionElectronicaTO;
import cl.solnoria.ea.ctacte.dto.CompensacionSaldoAFavorTO;
import cl.solnoria.ea.ctacte.dto.ConceptoTO;
import cl.solnoria.ea.ctacte.dto.CreditoMorosoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.CreditoMorosoTO;
import cl.solnoria.ea.ctacte.dto.CuentaCorrienteDeConceptoTO;
import cl.solnoria.ea.ctacte.dto.CuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.DesarrolloAbonoTO;
import cl.solnoria.ea.ctacte.dto.EmpresaTO;
import cl.solnoria.ea.ctacte.dto.FechaTO;
import cl.solnoria.ea.ctacte.dto.GravamenesConceptoTO;
import cl.solnoria.ea.ctacte.dto.LiquidacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.LiquidacionSaldoAFavorTO;
import cl.solnoria.ea.ctacte.dto.MontoTotalNominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.MontosLiquidadosPorPagoTO;
import cl.solnoria.ea.ctacte.dto.MorosidadCreditoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.MovimientoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.MovimientoLiquidacionTO;
import cl.solnoria.ea.ctacte.dto.NominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.NominaAsignacionFamiliarTO;
import cl.solnoria.ea.ctacte.dto.OficinaTO;
import cl.solnoria.ea.ctacte.dto.OpcionTO;
import cl.solnoria.ea.ctacte.dto.PagoASaldoAFavorEmpresaTO;
import cl.solnoria.ea.ctacte.dto.PeriodoTO;
import cl.solnoria.ea.ctacte.dto.PlanillaCotizacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.PlanillaCotizacionPeriodoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenAbonosASaldoAdeudadoTO;
import cl.solnoria.ea.ctacte.dto.ResumenCuentaCorrienteDeConceptoTO;
import cl.solnoria.ea.ctacte.dto.ResumenCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenLiquidacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenMorosidadCreditoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenMovimientoCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenNominaASFAMTO;
import cl.solnoria.ea.ctacte.dto.ResumenPlanillaCotizacionCuentaCorrienteTO;
import cl.solnoria.ea.ctacte.dto.ResumenPlanillaCotizacionTO;
import cl.solnoria.ea.ctacte.dto.RutTO;
import cl.solnoria.ea.ctacte.dto.SaldoAFavorEmpresaPorCotizacionTO;
import cl.solnoria.ea.ctacte.dto.SaldoFavorPorCotizacionTO;
import cl.solnoria.ea.ctacte.dto.SucursalTO;
import cl.solnoria.ea.ctacte.dto.SumaDesarrolloAbonoTO;
import cl.solnoria.ea.ctacte.dto.SumaNominaAsignacionFamiliarTO;
import cl.solnoria.ea.ctacte.dto.TotalesSaldosFavorPorCotizacionTO;
import cl.solnoria.ea.ctacte.vo.ChequeVO;
import cl.solnoria.ea.ctacte.vo.VOAbonoAMorosidadCredito;
import cl.solnoria.ea.ctacte.vo.VOAfiliado;
import cl.solnoria.ea.ctacte.vo.VOChequePago;
import cl.solnoria.ea.ctacte.vo.VOCompensacionSaldoAFavor;
import cl.solnoria.ea.ctacte.vo.VOConcepto;
import cl.solnoria.ea.ctacte.vo.VOCreditoMoroso;
import cl.solnoria.ea.ctacte.vo.VOCuentaCorriente;
import cl.solnoria.ea.ctacte.vo.VOEmpresa;
import cl.solnoria.ea.ctacte.vo.VOGravamenes;
import cl.solnoria.ea.ctacte.vo.VOGravamenesConcepto;
import cl.solnoria.ea.ctacte.vo.VOLiquidacionCuentaCorriente;
import cl.solnoria.ea.ctacte.vo.VOLiquidacionSaldoAFavor;
import cl.solnoria.ea.ctacte.vo.VOMontoGravamenesPlanillaCotizacion;
import cl.solnoria.ea.ctacte.vo.VOMorosidadCreditoPeriodo;
import cl.solnoria.ea.ctacte.vo.VOMovimiento;
import cl.solnoria.ea.ctacte.vo.VONominaASFAM;
import cl.solnoria.ea.ctacte.vo.VOOficina;
import cl.solnoria.ea.ctacte.vo.VOPlanillaCotizacion;
import cl.solnoria.ea.ctacte.vo.VOResumenNominaASFAM;
import cl.solnoria.ea.ctacte.vo.VOSucursal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns DAO value objects into transfer objects and computes the totals and balances for a
 * company's current account by office and branch. Failures are rethrown as an Exception whose
 * message names the class and a method, with the original as cause. Most list methods treat a null
 * DAO result as an error, while several summary helpers return null or 0 for a null collection.
 */
public class BusinessLogicImpl implements BusinessLogic {

  /**
   * Assigned once in the constructor and only read afterwards; every DAO query in this class goes
   * through it, including those of the protected helpers that getCuentaCorriente calls.
   */
  protected DAO dao;

  /**
   * Each instance gets its DAO from the factory once. A failure there is wrapped the same way as
   * errors in the other methods.
   */
  public BusinessLogicImpl() throws Exception {
    try {
      // The no-argument newInstance takes whatever implementation the factory treats as its
      // default; the String overload of newInstance names a class instead.
      this.dao = DAOFactory.singlton().newInstance();
    } catch (Exception e) {
      // Every catch block in this class builds the same message: a line naming the class and a
      // method tag after "Atrapado en:", then a fixed cause line. The caught exception is kept as
      // the cause, so its own message and stack survive underneath, and nested calls such as
      // getConcepto inside getCuentaCorriente give a chain of these wrappers.
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
          .append("#BusinessLogicImpl");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Builds one DesarrolloAbonoTO for a single remuneration period: it reads the liquidated and
   * current movements of the concept, adds the charges, and splits the abonos around
   * fechaLiquidacion. getListaDesarrolloAbono runs the same loop for every period of a
   * liquidation; this form always sets tieneSiguienteNivel to false, whatever the concept.
   */
  public DesarrolloAbonoTO getDesarrolloAbono(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, FechaTO fechaLiquidacion,
      int codigoConcepto, PeriodoTO periodoRemuneracion) throws Exception {
    DesarrolloAbonoTO dto = null;
    try {
      // rutEmpresa and periodoRemuneracion are dereferenced before any DAO call and
      // fechaLiquidacion later on, so a null for any of them ends in the wrapped error rather than
      // in a result.
      Collection vigentes = this.dao.getMovimientosVigentes(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, codigoConcepto, periodoRemuneracion
              .getPeriodoLong());
      Collection liquidados = this.dao.getMovimientosLiquidados(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal, codigoConcepto,
          periodoRemuneracion.getPeriodoLong());
      // Liquidated rows go in first and current rows after; the sums below do not depend on that
      // order. If the DAO returns null for either list, addAll throws NullPointerException, which
      // is reported as the wrapped error.
      Collection movimientos = new ArrayList();
      movimientos.addAll(liquidados);
      movimientos.addAll(vigentes);
      if (movimientos == null) {
        throw new Exception("No hay movimientos");
      }
      long montoCarga = 0;
      long montoAbonosAnteriores = 0;
      long montoAbono = 0;
      // Each movement matches at most one of the tipo branches below, and a tipo outside 1 to 4
      // adds nothing to any amount.
      Iterator it = movimientos.iterator();
      while (it.hasNext()) {
        VOMovimiento vo = (VOMovimiento) it.next();
        // Types 1 and 2 add to the charged amount, and type 3 is split by date. Gravamenes are
        // left out here, unlike getAbonosASaldoAdeudado.
        if (vo.getTipo() == 1) {
          // Types 1 and 2 count the same way here; getPagosSaldoAFavorEmpresa is the listing that
          // adds gravamenes to type 2 only.
          montoCarga += vo.getMonto();
        }
        if (vo.getTipo() == 2) {
          montoCarga += vo.getMonto();
        }
        if (vo.getTipo() == 3) {
          long fechaMovimiento = new FechaTO(vo.getFecha()).getFechaLong();
          // A type 3 movement dated before the liquidation date counts as an earlier abono, and
          // one on that exact date as this abono. One dated after it is ignored.
          if (fechaMovimiento < fechaLiquidacion.getFechaLong()) {
            montoAbonosAnteriores += vo.getMonto();
          }
          if (fechaMovimiento == fechaLiquidacion.getFechaLong()) {
            montoAbono += vo.getMonto();
          }
        }
        if (vo.getTipo() == 4) {
          new FechaTO(vo.getFecha()).getFechaLong();
        }
      }
      // Keys identifying this row, stored in the transfer object next to the amounts.
      Map params = new HashMap();
      params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
      params.put("codigoOficina", new Integer(codigoOficina));
      params.put("codigoSucursal", new Integer(codigoSucursal));
      params.put("fechaLiquidacion", new Long(fechaLiquidacion.getFechaLong()));
      params.put("codigoConcepto", new Integer(codigoConcepto));
      params.put("periodoRemuneracion", new Long(periodoRemuneracion
          .getPeriodoLong()));
      // Saldo anterior is carga minus earlier abonos, and saldo is carga minus all counted abonos.
      // Carga 1000, with 300 before the date and 200 on it, gives 700 and 500.
      dto = new DesarrolloAbonoTO(periodoRemuneracion, montoCarga,
          montoAbonosAnteriores, montoCarga - montoAbonosAnteriores, montoAbono,
          montoCarga - (montoAbonosAnteriores + montoAbono), false, params);
      return dto;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getDesarrolloAbono");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Converts the company row into an EmpresaTO. The rut number and check digit come from the DAO
   * row, not from the argument, so the result carries the stored check digit even when the
   * argument's digit is empty.
   */
  public EmpresaTO getEmpresa(RutTO rutEmpresa) throws Exception {
    EmpresaTO dtoEmpresa = null;
    VOEmpresa voEmpresa = null;
    try {
      voEmpresa = this.dao.getEmpresa(rutEmpresa.getRut());
      // A company that is not found returns null instead of throwing.
      if (voEmpresa != null) {
        RutTO dtoRUT = new RutTO(voEmpresa.getRut(), voEmpresa.getDv());
        dtoEmpresa = new EmpresaTO(dtoRUT, voEmpresa.getNombre());
      }
      return dtoEmpresa;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#BusinessLogicImpl");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Turns a list already fetched by another method into value and label pairs. It makes no DAO
   * call and has no try block, so a null c throws NullPointerException and a ClassCastException
   * reaches the caller unwrapped. Options keep the order of c, after the placeholder when one is
   * requested.
   */
  public Collection getOpciones(Collection c, int type,
      boolean hasDefaultValue) throws Exception {
    // OPCION_EMPRESA (1) and OPCION_AFILIADO (2) have no case in the switch below, so they behave
    // like any unknown type.
    Collection rets = new ArrayList();
    Iterator it = null;
    OpcionTO dto = null;
    // When requested, the placeholder option with value "0" comes first.
    if (hasDefaultValue) {
      // The placeholder's value "0" sits beside the real codes, so an office or branch whose code
      // is 0 gives an option with the same value.
      dto = new OpcionTO("0", "-- Seleccione --");
      rets.add(dto);
    }
    it = c.iterator();
    while (it.hasNext()) {
      // type selects the element class: 4 for OficinaTO, 8 for SucursalTO, 16 for PeriodoTO and 32
      // for FechaTO. An element of another class throws ClassCastException.
      switch (type) {
      case OPCION_OFICINA:
        OficinaTO dtoOficina = (OficinaTO) it.next();
        // Offices and branches use their numeric code as a decimal string for the option value, so
        // code 12 gives "12", and their name as the label.
        dto = new OpcionTO(new Integer(dtoOficina.getCodigo()).toString(),
            dtoOficina.getNombre());
        break;
      case OPCION_SUCURSAL:
        SucursalTO dtoSucursal = (SucursalTO) it.next();
        dto = new OpcionTO(new Integer(dtoSucursal.getCodigo()).toString(),
            dtoSucursal.getNombre());
        break;
      case OPCION_PERIODO:
        PeriodoTO dtoPerido = (PeriodoTO) it.next();
        dto = new OpcionTO(new Long(dtoPerido.getPeriodoLong()).toString(),
            dtoPerido.format());
        break;
      case OPCION_FECHA:
        FechaTO dtoFecha = (FechaTO) it.next();
        // The option value is the toString8 form, and the label is day, month and year joined by
        // slashes.
        dto = new OpcionTO(dtoFecha.toString8(), new StringBuffer(String
            .valueOf(dtoFecha.getDia())).append("/").append(
            dtoFecha.getMes()).append("/").append(dtoFecha.getAno())
            .toString());
        break;
      // An unknown type returns null, but only when c has at least one element. For an empty c the
      // list is returned, holding the placeholder if one was requested.
      default:
        return null;
      }
      rets.add(dto);
    }
    return rets;
  }

  /**
   * Totals the rows built by getAbonosASaldoAdeudado. detalles must not be null and every element
   * must be an AbonosASaldoAdeudadoTO; there is no try block, so either failure reaches the caller
   * unwrapped. An empty list gives three zero totals.
   */
  public ResumenAbonosASaldoAdeudadoTO getResumenAbonosASaldoAdeudado(
      Collection detalles) throws Exception {
    ResumenAbonosASaldoAdeudadoTO resumen = null;
    long totalSaldoAnterior = 0;
    long totalAbono = 0;
    long totalSaldoDespues = 0;
    Iterator it = detalles.iterator();
    while (it.hasNext()) {
      AbonosASaldoAdeudadoTO dto = (AbonosASaldoAdeudadoTO) it.next();
      // In rows from getAbonosASaldoAdeudado the saldo anterior is carga minus earlier abonos, so
      // this total is total carga minus total earlier abonos.
      totalSaldoAnterior += dto.getSaldoAnterior();
      totalAbono += dto.getAbono();
      // The saldo after each row is recomputed as saldo anterior minus abono rather than read from
      // the row: 700 and 200 give 500.
      totalSaldoDespues += dto.getSaldoAnterior() - dto.getAbono();
    }
    resumen = new ResumenAbonosASaldoAdeudadoTO(totalSaldoAnterior,
        totalAbono, totalSaldoDespues);
    return resumen;
  }

  /**
   * Totals the rows of getCreditosMorososCuentaCorriente. The rows' own totals are not read: the
   * summary total is recomputed from the summed deuda and gravamenes, so it can differ from adding
   * up the truncated row totals. detalles must not be null.
   */
  public ResumenMorosidadCreditoCuentaCorrienteTO getResumenCreditosMorososCuentaCorriente(
      Collection detalles) throws Exception {
    ResumenMorosidadCreditoCuentaCorrienteTO resumen = null;
    double monto = 0;
    double gravamenes = 0;
    double total = 0;
    Iterator it = detalles.iterator();
    while (it.hasNext()) {
      CreditoMorosoCuentaCorrienteTO dto = (CreditoMorosoCuentaCorrienteTO) it
          .next();
      monto += dto.getDeuda();
      gravamenes += dto.getGravamenes();
    }
    total = monto + gravamenes;
    // The sums are kept as doubles and truncated toward zero only at the end, each value on its
    // own. The total can therefore exceed the sum of the truncated parts by one: 10.6 and 20.6
    // give 10, 20 and 31.
    resumen = new ResumenMorosidadCreditoCuentaCorrienteTO(new Double(monto)
        .longValue(), new Double(gravamenes).longValue(), new Double(total)
        .longValue());
    return resumen;
  }

  /**
   * Folds the rows of getLiquidacionCuentaCorriente into subtotals, gravamenes, totals and the two
   * one-sided balances. c must not be null, and each row must carry a ConceptoTO because its tipo
   * is read; there is no try block, so failures reach the caller unwrapped. An empty list gives
   * all zeros.
   */
  public ResumenLiquidacionCuentaCorrienteTO getResumenLiquidacionCuentaCorriente(
      Collection c) throws Exception {
    Iterator it = c.iterator();
    long subtotalCobrar = 0;
    long subtotalPagar = 0;
    long gravamenes = 0;
    long totalCobrar = 0;
    long totalPagar = 0;
    long saldoCobrar = 0;
    long saldoPagar = 0;
    LiquidacionCuentaCorrienteTO dto = null;
    ResumenLiquidacionCuentaCorrienteTO ret = null;
    while (it.hasNext()) {
      dto = (LiquidacionCuentaCorrienteTO) it.next();
      // Rows whose concept type is exactly "I" count as amounts to collect. Every other type, null
      // included, counts as an amount to pay.
      if ("I".equals(dto.getConcepto().getTipo())) {
        subtotalCobrar += dto.getMonto();
      } else {
        subtotalPagar += dto.getMonto();
      }
      // Gravamenes are summed for every row whatever its type, but they only raise the amount to
      // collect.
      gravamenes += dto.getGravamenes();
    }
    totalCobrar = subtotalCobrar + gravamenes;
    totalPagar = subtotalPagar;
    // The two balances exclude each other: at most one is nonzero, and both are zero when the
    // totals match. With subtotalCobrar 1000, gravamenes 50 and subtotalPagar 400, totalCobrar is
    // 1050, saldoCobrar 650 and saldoPagar 0.
    saldoCobrar = totalCobrar > totalPagar ? totalCobrar - totalPagar : 0;
    saldoPagar = totalCobrar < totalPagar ? totalPagar - totalCobrar : 0;
    ret = new ResumenLiquidacionCuentaCorrienteTO(subtotalCobrar,
        subtotalPagar, gravamenes, totalCobrar, totalPagar, saldoCobrar,
        saldoPagar);
    return ret;
  }

  /**
   * Totals the period rows of getMorosidadCreditoCuentaCorrientePeriodo exactly as
   * getResumenCreditosMorososCuentaCorriente totals credit rows; only the element class differs,
   * and here too the rows' own totals are not read.
   */
  public ResumenMorosidadCreditoCuentaCorrienteTO getResumenMorosidadCreditoCuentaCorrientePeriodo(
      Collection detalles) throws Exception {
    ResumenMorosidadCreditoCuentaCorrienteTO resumen = null;
    double monto = 0;
    double gravamenes = 0;
    double total = 0;
    Iterator it = detalles.iterator();
    while (it.hasNext()) {
      MorosidadCreditoCuentaCorrienteTO dto = (MorosidadCreditoCuentaCorrienteTO) it
          .next();
      monto += dto.getDeuda();
      gravamenes += dto.getGravamenes();
    }
    total = monto + gravamenes;
    // Same truncation rule as getResumenCreditosMorososCuentaCorriente: total is truncated from
    // the double sum, not added up from the truncated parts.
    resumen = new ResumenMorosidadCreditoCuentaCorrienteTO(new Double(monto)
        .longValue(), new Double(gravamenes).longValue(), new Double(total)
        .longValue());

    return resumen;
  }

  /**
   * Sums the amounts of the movement rows from getMovimientosCuentaCorriente and, when
   * tieneGravamenes is true, the interest and readjustment the DAO computes for each amount, one
   * DAO query per movement. periodoRemuneracion is dereferenced even when tieneGravamenes is
   * false, so it must not be null. The three sums stay doubles and are passed on unrounded.
   */
  public ResumenMovimientoCuentaCorrienteTO getResumenMovimientoCuentaCorriente(
      Collection c, boolean tieneGravamenes, PeriodoTO periodoRemuneracion)
      throws Exception {
    ResumenMovimientoCuentaCorrienteTO resumen = null;
    double monto = 0;
    double gravamenes = 0;
    double total = 0;
    // Gravamenes for each movement run from the last day of the remuneration period to today and
    // are computed on that movement's amount alone.
    String fechaDeuda = new FechaTO(periodoRemuneracion.getFechaUltimoDia())
        .toString8();
    // Today is read once before the loop, so every movement in one call accrues up to the same
    // day.
    String fechaPago = new FechaTO(new Date(System.currentTimeMillis()))
        .toString8();
    Iterator it = c.iterator();
    while (it.hasNext()) {
      MovimientoCuentaCorrienteTO dtoCtaCte = (MovimientoCuentaCorrienteTO) it
          .next();
      if (tieneGravamenes) {
        VOGravamenes voGravamenes = null;
        try {
          voGravamenes = this.dao.getGravamenes(fechaDeuda, fechaPago,
              dtoCtaCte.getMonto());
        } catch (Exception e) {
          //ante un error se omiten los gravamenes y se muestra la informacion parcial.
        }
        // A movement whose query failed or returned null adds no gravamenes but still adds its
        // amount below, so the result gives no sign that the gravamenes total is partial.
        if (voGravamenes != null) {
          gravamenes += voGravamenes.getInteres() + voGravamenes.getReajuste();
        }
      }
      // Two movements of 1000 and 500 with gravamenes of 20 and 10 give monto 1500, gravamenes 30
      // and total 1530.
      monto += dtoCtaCte.getMonto();
    }
    total = monto + gravamenes;
    resumen = new ResumenMovimientoCuentaCorrienteTO(monto, gravamenes, total);
    return resumen;
  }

  /**
   * Lists the affiliates of the company's family allowance roll for one period whose compensated
   * amount differs from the authorized one. getListaDiferenciaNominaAsignacionFamiliar applies the
   * same filter to the same DAO rows but builds NominaAsignacionFamiliarTO rows, and
   * getMontoTotalNominaASFAM totals this list.
   */
  public Collection getNominaASFAM(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal, PeriodoTO periodoRemuneracion) throws Exception {
    Collection rets = null;
    try {
      Collection c = this.dao.getNominaASFAM(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, periodoRemuneracion.getPeriodoLong());
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      // An empty DAO list gives an empty result, as does a roll where every compensated amount
      // equals the authorized one.
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        VONominaASFAM voNomina = (VONominaASFAM) it.next();
        // Only affiliates whose compensated and authorized amounts differ are listed. The
        // difference is compensado minus autorizado and can be negative: 9000 against 12000 gives
        // -3000.
        if (voNomina.getMontoCompensado() - voNomina.getMontoAutorizado() != 0) {
          // The affiliate's rut, check digit and names all come from the roll row, so no separate
          // affiliate query is made.
          RutTO dtoRut = new RutTO(voNomina.getRutAfiliado(), voNomina
              .getDvAfiliado());
          AfiliadoTO dtoAfiliado = new AfiliadoTO(dtoRut, voNomina
              .getApellidoPaternoAfiliado(), voNomina
              .getApellidoMaternoAfiliado(), voNomina.getNombreAfiliado());
          NominaASFAMTO dtoNomina = new NominaASFAMTO(dtoAfiliado, voNomina
              .getMontoCompensado(), voNomina.getMontoAutorizado(), voNomina
              .getMontoCompensado()
              - voNomina.getMontoAutorizado());
          rets.add(dtoNomina);
        }
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getNominaASFAM");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * The OficinaTO takes its code from the argument and only the name from the DAO row.
   */
  public OficinaTO getOficina(int codigoOficina) throws Exception {
    OficinaTO dtoOficina = null;
    try {
      VOOficina voOficina = this.dao.getOficina(codigoOficina);
      // There is no null check, so an unknown office ends in a NullPointerException, reported as
      // the wrapped error.
      dtoOficina = new OficinaTO(codigoOficina, voOficina.getNombre());
      return dtoOficina;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getOficina");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * For each remuneration period the DAO lists for this liquidation year, month, date and concept,
   * builds one row with the charged amount and the amount to pay. Periods keep DAO order, and each
   * one costs two movement queries. getTotalPagosSaldoAFavorEmpresa later sums only the amount to
   * pay.
   */
  public Collection getPagosSaldoAFavorEmpresa(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto) throws Exception {
    Collection rets = null;
    PagoASaldoAFavorEmpresaTO dto = null;
    try {
      Collection periodosRemuneracion = this.dao.getPeriodosRemuneracion(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoLiquidacion.getAno(), periodoLiquidacion.getMes(),
          fechaLiquidacion.getFecha(), codigoConcepto);
      if (periodosRemuneracion == null) {
        throw new Exception("No hay carga");
      }
      rets = new ArrayList();
      Iterator it = periodosRemuneracion.iterator();
      while (it.hasNext()) {
        // The period list holds Long values; any other element type ends in a ClassCastException,
        // reported as the wrapped error. The same holds in every per-period loop below.
        long periodoRemuneracion = ((Long) it.next()).longValue();
        // Both movement queries use this iteration's remuneration period; the liquidation period
        // and date only served to choose the periods.
        Collection vigentes = this.dao.getMovimientosVigentes(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection liquidados = this.dao.getMovimientosLiquidados(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection movimientos = new ArrayList();
        movimientos.addAll(liquidados);
        movimientos.addAll(vigentes);
        if (movimientos == null) {
          throw new Exception("No hay movimientos");
        }
        // Type 1 of 1000, type 2 of 400 with 20 gravamenes and type 4 of 300 give a carga of 1420
        // and an amount to pay of 300, since type 4 counts without its gravamenes.
        long montoCarga = 0;
        long montoAPagar = 0;
        Iterator it1 = movimientos.iterator();
        while (it1.hasNext()) {
          VOMovimiento vo = (VOMovimiento) it1.next();
          // Type 1 counts its amount alone, type 2 adds its gravamenes too, and type 4 forms the
          // amount to pay. Type 3 affects neither total.
          if (vo.getTipo() == 1) {
            montoCarga += vo.getMonto();
          }
          if (vo.getTipo() == 2) {
            montoCarga += vo.getMonto() + vo.getGravamenes();
          }
          if (vo.getTipo() == 3) {
            new FechaTO(vo.getFecha()).getFechaLong();
          }
          if (vo.getTipo() == 4) {
            new FechaTO(vo.getFecha()).getFechaLong();
            montoAPagar += vo.getMonto();
          }
        }
        boolean tieneSiguienteNivel = false;
        // Only concept 751 is marked as having a next level.
        if (codigoConcepto == 751) {
          tieneSiguienteNivel = true;
        }
        // params holds this row's lookup keys: the method arguments, liquidation period and date
        // included, plus the row's own remuneration period.
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion",
            new Long(periodoRemuneracion));
        dto = new PagoASaldoAFavorEmpresaTO(new PeriodoTO(
            periodoRemuneracion), montoCarga, montoAPagar,
            tieneSiguienteNivel, params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#BusinessLogicImpl");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists the liquidation periods of a company, office and branch as PeriodoTO values in DAO
   * order; getFechasLiquidacion takes one of these periods to list its dates.
   */
  public Collection getPeriodosLiquidacion(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal) throws Exception {
    Collection rets = null;
    try {
      Collection c = this.dao.getPeriodosLiquidacion(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal);
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        // The DAO list holds Long periods, and each one becomes a PeriodoTO.
        long periodo = ((Long) it.next()).longValue();
        PeriodoTO dtoPeriodo = new PeriodoTO(periodo);
        rets.add(dtoPeriodo);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getPeriodosLiquidacion");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Copies one contribution form, found by the barcode the interface calls
   * idPlanillaCotizacionCuentaCorriente, field by field into the transfer object; nothing is
   * computed. The DAO result is not checked, so a missing form ends in a NullPointerException
   * reported as the wrapped error.
   */
  public PlanillaCotizacionCuentaCorrienteTO getPlanillaCotizacionCuentaCorriente(
      long codigoBarra) throws Exception {
    PlanillaCotizacionCuentaCorrienteTO dtoPlanillaCotizacionCuentaCorriente = null;
    try {
      VOPlanillaCotizacion voPlanillaCotizacion = this.dao
          .getPlanillaCotizacion(codigoBarra);
      dtoPlanillaCotizacionCuentaCorriente = new PlanillaCotizacionCuentaCorrienteTO(
          voPlanillaCotizacion.getNumeroTrabajadorHombreFonasa(),
          voPlanillaCotizacion.getNumeroTrabajadorMujerFonasa(),
          voPlanillaCotizacion.getRemuneracionImponibleFonasa(),
          voPlanillaCotizacion.getMonto06Fonasa(),
          voPlanillaCotizacion.getNumeroTrabajadorHombreIsapre(),
          voPlanillaCotizacion.getNumeroTrabajadorMujerIsapre(),
          voPlanillaCotizacion.getRemuneracionImponibleIsapre(),
          voPlanillaCotizacion.getNumeroTrabajadorHombreTotal(),
          voPlanillaCotizacion.getNumeroTrabajadorMujerTotal(),
          voPlanillaCotizacion.getRemuneracionImponibleTotal(),
          voPlanillaCotizacion.getMontoAsignacionFamiliarCompensada(),
          voPlanillaCotizacion.getSaldo());
      return dtoPlanillaCotizacionCuentaCorriente;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getPlanillaCotizacionCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Totals the rows of getCuentaCorriente. Their amounts to collect already include gravamenes, so
   * saldoCobrar does too. There is no try block, so a wrong element class reaches the caller as an
   * unwrapped ClassCastException.
   */
  public ResumenCuentaCorrienteTO getResumenCuentaCorriente(Collection c)
      throws Exception {
    ResumenCuentaCorrienteTO resumen = null;
    double totalCobrar = 0;
    double totalPagar = 0;
    double saldoCobrar = 0;
    double saldoPagar = 0;
    // A null list gives null rather than zero totals.
    if (c != null) {
      Iterator it = c.iterator();
      while (it.hasNext()) {
        CuentaCorrienteTO dtoCtaCte = (CuentaCorrienteTO) it.next();
        // The concept tipo was already applied when each row was built, so this loop reads only
        // the two amounts and no tipo.
        totalCobrar += dtoCtaCte.getMontoCobrar();
        totalPagar += dtoCtaCte.getMontoPagar();
      }
      // At most one balance is nonzero. When the totals are equal both are zero, because the
      // second expression then subtracts equal values.
      saldoCobrar = totalCobrar > totalPagar ? totalCobrar - totalPagar : 0;
      saldoPagar = totalCobrar > totalPagar ? 0 : totalPagar - totalCobrar;
      // Totals of 1500 to collect and 2000 to pay give saldoCobrar 0 and saldoPagar 500; 2000
      // against 1500 gives 500 and 0.
      resumen = new ResumenCuentaCorrienteTO(totalCobrar, totalPagar,
          saldoCobrar, saldoPagar);
      return resumen;
    }
    return resumen;
  }

  /**
   * Totals the per-period rows of the four-argument getCuentaCorriente: the absolute open balances
   * and the gravamenes are summed, and total is their sum. The rows' subtotal and acumulado
   * columns are not read. A null list gives null.
   */
  public ResumenCuentaCorrienteDeConceptoTO getResumenCuentaCorrienteDeConcepto(
      Collection c) throws Exception {
    ResumenCuentaCorrienteDeConceptoTO resumen = null;
    double monto = 0;
    double gravmenes = 0;
    double total = 0;
    if (c != null) {
      Iterator it = c.iterator();
      while (it.hasNext()) {
        CuentaCorrienteDeConceptoTO dtoCtaCte = (CuentaCorrienteDeConceptoTO) it
            .next();
        monto += dtoCtaCte.getMonto();
        gravmenes += dtoCtaCte.getGravamenes();
      }
      total = monto + gravmenes;
      resumen = new ResumenCuentaCorrienteDeConceptoTO(monto, gravmenes, total);
      return resumen;
    }
    return resumen;
  }

  /**
   * Lists the company's contribution forms for an office and branch, one row per form with period,
   * barcode, 06 amount, compensated allowance and saldo. codigoConcepto takes no part in the
   * query; it is only copied into each row's params.
   */
  public Collection getPlanillaCotizacionPeriodoCuentaCorriente(
      RutTO rutEmpresa, int codigoOficina, int codigoSucursal,
      int codigoConcepto) throws Exception {
    Collection rets = null;
    try {
      Collection ctacte = this.dao.getPlanillaCotizacion(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal);
      if (ctacte == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = ctacte.iterator();
      while (it.hasNext()) {
        VOPlanillaCotizacion voPlanillaCotizacion = (VOPlanillaCotizacion) it
            .next();
        // params carries the form's own period and barcode next to the arguments, and that barcode
        // is the argument getPlanillaCotizacionCuentaCorriente reads a single form by.
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion", new Long(voPlanillaCotizacion
            .getPeriodoRemuneracion()));
        params.put("codigoBarra", new Long(voPlanillaCotizacion
            .getCodigoBarra()));
        // The barcode is shown as its decimal string and kept as a Long in params.
        PlanillaCotizacionPeriodoCuentaCorrienteTO resumen = new PlanillaCotizacionPeriodoCuentaCorrienteTO(
            new PeriodoTO(voPlanillaCotizacion.getPeriodoRemuneracion()),
            new Long(voPlanillaCotizacion.getCodigoBarra()).toString(),
            voPlanillaCotizacion.getMonto06Fonasa(),
            voPlanillaCotizacion.getMontoAsignacionFamiliarCompensada(),
            voPlanillaCotizacion.getSaldo(), params);
        rets.add(resumen);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getPlanillaCotizacionPeriodoCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Builds the allowance summary for one period straight from the DAO summary row, adding four
   * differences to the five amounts it copies. getNominaAsignacionFamiliar computes the same
   * figures but returns null for a missing row.
   */
  public ResumenNominaASFAMTO getResumenNominaASFAM(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)
      throws Exception {
    ResumenNominaASFAMTO dtoResumen = null;
    try {
      // A missing summary ends in a NullPointerException on the lines below, which is reported as
      // the wrapped error.
      VOResumenNominaASFAM voResumen = this.dao.getResumenNominaASFAM(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoRemuneracion.getPeriodoLong());
      Map params = new HashMap();
      params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
      params.put("codigoOficina", new Integer(codigoOficina));
      params.put("codigoSucursal", new Integer(codigoSucursal));
      params.put("periodoRemuneracion", new Long(periodoRemuneracion
          .getPeriodoLong()));
      // The differences are compensado minus aceptado, informado minus compensado, autorizado
      // minus compensado and autorizado minus aceptado. With compensado 9000, aceptado 8000,
      // informado 10000 and autorizado 9500 they are 1000, 1000, 500 and 1500.
      dtoResumen = new ResumenNominaASFAMTO(voResumen.getMontoEmitido(),
          voResumen.getMontoCompensado(), voResumen.getMontoAceptado(),
          voResumen.getMontoInformado(), voResumen.getMontoCompensado()
              - voResumen.getMontoAceptado(), voResumen.getMontoInformado()
              - voResumen.getMontoCompensado(), voResumen.getMontoAutorizado(),
          voResumen.getMontoAutorizado() - voResumen.getMontoCompensado(),
          voResumen.getMontoAutorizado() - voResumen.getMontoAceptado(), params);
      return dtoResumen;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getResumenNominaASFAM");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Reads the combined monto and gravamenes of the company's contribution forms for an office and
   * branch. getCotizacionSinPago makes the same DAO call, so the concept 1 row of
   * getCuentaCorriente collects exactly this total. A null DAO result ends in the wrapped error.
   */
  public ResumenPlanillaCotizacionCuentaCorrienteTO getResumenPlanillaCotizacionCuentaCorriente(
      RutTO rutEmpresa, int codigoOficina, int codigoSucursal)
      throws Exception {
    ResumenPlanillaCotizacionCuentaCorrienteTO dtoResumen = null;
    try {
      VOMontoGravamenesPlanillaCotizacion voResumen = this.dao
          .getMontoYGravamenesPlanillaCotizacion(rutEmpresa.getRut(),
              codigoOficina, codigoSucursal);
      // The total is monto plus gravamenes, with no rounding.
      dtoResumen = new ResumenPlanillaCotizacionCuentaCorrienteTO(voResumen
          .getMonto(), voResumen.getGravamenes(), voResumen.getMonto()
          + voResumen.getGravamenes());
      return dtoResumen;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getResumenPlanillaCotizacionCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists one row per remuneration period of the liquidation, copying four of that period's
   * liquidation figures into it. A failure inside getLiquidacionSaldoAFavor arrives already
   * wrapped once and is wrapped again here, so the cause chain names both methods.
   * fechaLiquidacion only takes part in the period query and is not stored in params.
   */
  public Collection getSaldosFavorPorCotizacion(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto) throws Exception {
    Collection rets = null;
    SaldoFavorPorCotizacionTO dtoSFC = null;
    try {
      Collection periodosRemuneracion = this.dao.getPeriodosRemuneracion(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoLiquidacion.getAno(), periodoLiquidacion.getMes(),
          fechaLiquidacion.getFecha(), codigoConcepto);
      if (periodosRemuneracion == null) {
        throw new Exception("No hay carga");
      }
      rets = new ArrayList();
      Iterator it = periodosRemuneracion.iterator();
      while (it.hasNext()) {
        long periodoRemuneracion = ((Long) it.next()).longValue();
        // Each period's values come from getLiquidacionSaldoAFavor, so the saldo follows the
        // formula there and each period costs one more query.
        LiquidacionSaldoAFavorTO dto = getLiquidacionSaldoAFavor(rutEmpresa,
            codigoOficina, codigoSucursal, new PeriodoTO(periodoRemuneracion));
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion", new Long(periodoRemuneracion));
        dtoSFC = new SaldoFavorPorCotizacionTO(new PeriodoTO(
            periodoRemuneracion), dto.getCotizacionCalculada(), dto
            .getAsignacionFamiliarAceptada(), dto.getGravamenes(), dto
            .getSaldo(), params);
        rets.add(dtoSFC);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getSaldosFavorPorCotizacion");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * As with getOficina, the branch code comes from the argument and only the name from the DAO
   * row.
   */
  public SucursalTO getSucursal(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal) throws Exception {
    SucursalTO dtoSucursal = null;
    try {
      VOSucursal voSucursal = this.dao.getSucursal(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal);
      // As with getOficina, an unknown branch ends in the wrapped error.
      dtoSucursal = new SucursalTO(codigoSucursal, voSucursal.getNombre());
      return dtoSucursal;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getSucursal");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Converts every office row of the company in DAO order; an empty DAO list gives an empty
   * result, unlike a null one. OficinaTO elements are what getOpciones expects for OPCION_OFICINA.
   */
  public Collection getOficinas(RutTO rutEmpresa) throws Exception {
    Collection rets = null;
    try {
      Collection c = this.dao.getOficinas(rutEmpresa.getRut());
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        VOOficina voOficina = (VOOficina) it.next();
        OficinaTO dtoOficina = new OficinaTO(voOficina.getCodigo(), voOficina
            .getNombre());
        rets.add(dtoOficina);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getOficinas");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Same conversion as getOficinas for the branches of one office; SucursalTO elements match
   * OPCION_SUCURSAL in getOpciones.
   */
  public Collection getSucursales(RutTO rutEmpresa, int codigoOficina)
      throws Exception {
    Collection rets = null;
    try {
      Collection c = this.dao.getSucursales(rutEmpresa.getRut(),
          codigoOficina);
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        VOSucursal voSucursal = (VOSucursal) it.next();
        SucursalTO dtoSucursal = new SucursalTO(voSucursal.getCodigo(),
            voSucursal.getNombre());
        rets.add(dtoSucursal);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getSucursales");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Sums only the amount to pay of the rows from getPagosSaldoAFavorEmpresa; their carga is not
   * totalled. Rows of 300 and 450 give 750.
   */
  public long getTotalPagosSaldoAFavorEmpresa(Collection detalles)
      throws Exception {
    long totalAPagar = 0;
    // A null list gives 0.
    if (detalles != null) {
      Iterator it = detalles.iterator();
      while (it.hasNext()) {
        PagoASaldoAFavorEmpresaTO dto = (PagoASaldoAFavorEmpresaTO) it.next();
        totalAPagar += dto.getMontoAPagar();
      }
      return totalAPagar;
    }
    return totalAPagar;
  }

  /**
   * Totals the four amount columns of the rows from getSaldosFavorPorCotizacion, column by column;
   * an empty list gives four zeros.
   */
  public TotalesSaldosFavorPorCotizacionTO getTotalesSaldosFavorPorCotizacion(
      Collection detalles) throws Exception {
    TotalesSaldosFavorPorCotizacionTO totales = null;
    long calculado = 0;
    long aceptado = 0;
    long gravamenes = 0;
    long saldo = 0;
    // A null list gives null rather than zero totals.
    if (detalles != null) {
      Iterator it = detalles.iterator();
      while (it.hasNext()) {
        SaldoFavorPorCotizacionTO dto = (SaldoFavorPorCotizacionTO) it.next();
        calculado += dto.getMontoCotizacionCalculada();
        aceptado += dto.getMontoAsignacionFamiliarAceptada();
        gravamenes += dto.getGravamenes();
        saldo += dto.getSaldo();
      }
      totales = new TotalesSaldosFavorPorCotizacionTO(calculado, aceptado,
          gravamenes, saldo);
      return totales;
    }
    return totales;
  }

  /**
   * Maps the DAO's saldo-a-favor liquidation for one period into a transfer object: four pairs of
   * reported and computed values with their differences, the gravamenes, two totals and a final
   * saldo. The DAO row is not checked, so a missing liquidation ends in the wrapped error;
   * getMenorPagoEmpresaCotizacionInformada returns null in that case instead.
   */
  public LiquidacionSaldoAFavorTO getLiquidacionSaldoAFavor(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)
      throws Exception {
    LiquidacionSaldoAFavorTO dto = null;
    try {
      VOLiquidacionSaldoAFavor vo = this.dao.getLiquidacionSaldoAFavor(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoRemuneracion.getPeriodoLong());
      System.out.println(vo.getCotizacionCalculada());
      System.out.println(vo.getAsignacionFamiliarAceptada());
      System.out.println(vo.getGravamenes());
      System.out.println(vo.getSaldoCajaPlanilla());
      // Prints the same balance that is passed as the last constructor argument: cotizacion
      // calculada minus asignacion familiar aceptada plus gravamenes minus saldo caja planilla.
      // For example, 100000 - 20000 + 1500 - 30000 = 51500.
      System.out.println(vo.getCotizacionCalculada()
          - vo.getAsignacionFamiliarAceptada() + vo.getGravamenes()
          - vo.getSaldoCajaPlanilla());
      // Each difference is the informed or planilla value minus the calculated or accepted one, so
      // a positive value means the form reported more. Cotizacion informada 105000 against
      // calculada 100000 gives 5000.
      dto = new LiquidacionSaldoAFavorTO(vo.getCotizacionInformada(), vo
          .getCotizacionCalculada(), vo.getCotizacionInformada()
          - vo.getCotizacionCalculada(), vo.getAsignacionFamiliarInformada(),
          vo.getAsignacionFamiliarAceptada(), vo
              .getAsignacionFamiliarInformada()
              - vo.getAsignacionFamiliarAceptada(), vo.getGravamenes(), vo
              .getSaldoCajaPlanilla(), vo.getSaldoCajaCalculado(), vo
              .getSaldoCajaPlanilla()
              - vo.getSaldoCajaCalculado(), vo.getSaldoEmpresaPlanilla(), vo
              .getSaldoEmpresaCalculado(), vo.getSaldoEmpresaPlanilla()
              - vo.getSaldoEmpresaCalculado(), vo.getTotalInformado(), vo
              .getTotalCalculado(), vo.getCotizacionCalculada()
              - vo.getAsignacionFamiliarAceptada() + vo.getGravamenes()
              - vo.getSaldoCajaPlanilla());
      return dto;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getLiquidacionSaldoAFavor");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * For each remuneration period of the liquidation, adds monto plus gravamenes of every merged
   * movement whatever its tipo, so charges, abonos and payments all count toward the same figure.
   */
  public Collection getMontosLuiquidadosPorPago(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto) throws Exception {
    Collection rets = null;
    MontosLiquidadosPorPagoTO dto = null;
    try {
      Collection periodosRemuneracion = this.dao.getPeriodosRemuneracion(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoLiquidacion.getAno(), periodoLiquidacion.getMes(),
          fechaLiquidacion.getFecha(), codigoConcepto);
      if (periodosRemuneracion == null) {
        throw new Exception("No hay carga");
      }
      rets = new ArrayList();
      Iterator it = periodosRemuneracion.iterator();
      while (it.hasNext()) {
        long periodoRemuneracion = ((Long) it.next()).longValue();
        // As in getPagosSaldoAFavorEmpresa, both movement queries use this iteration's period
        // rather than the liquidation period.
        Collection vigentes = this.dao.getMovimientosVigentes(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection liquidados = this.dao.getMovimientosLiquidados(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection movimientos = new ArrayList();
        movimientos.addAll(liquidados);
        movimientos.addAll(vigentes);
        if (movimientos == null) {
          throw new Exception("No hay movimientos");
        }
        long montoPagado = 0;
        Iterator it1 = movimientos.iterator();
        while (it1.hasNext()) {
          VOMovimiento vo = (VOMovimiento) it1.next();
          // Movements of 1000 with 20 gravamenes and 300 with none give a montoPagado of 1320.
          montoPagado += vo.getMonto() + vo.getGravamenes();
        }
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion",
            new Long(periodoRemuneracion));
        dto = new MontosLiquidadosPorPagoTO(new PeriodoTO(
            periodoRemuneracion), montoPagado, params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getMontosLuiquidadosPorPago");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Totals the rows of getNominaASFAM. Each of those rows holds compensado minus autorizado as its
   * difference, so totalDiferencia equals totalCompensado minus totalAutorizado for such a list.
   */
  public MontoTotalNominaASFAMTO getMontoTotalNominaASFAM(Collection nominas)
      throws Exception {
    MontoTotalNominaASFAMTO dtoMontoTotal = null;
    // A null list gives null rather than zero totals.
    if (nominas != null) {
      long totalCompensado = 0;
      long totalAutorizado = 0;
      long totalDiferencia = 0;
      for (Iterator it = nominas.iterator(); it.hasNext();) {
        NominaASFAMTO dtoNomina = (NominaASFAMTO) it.next();
        totalCompensado += dtoNomina.getMontoCompensado();
        totalAutorizado += dtoNomina.getMontoAutorizado();
        totalDiferencia += dtoNomina.getMontoDiferencia();
      }
      dtoMontoTotal = new MontoTotalNominaASFAMTO(totalCompensado,
          totalAutorizado, totalDiferencia);
      return dtoMontoTotal;
    }
    return dtoMontoTotal;
  }

  /**
   * Lists the payments made to overdue credits for the concept in a liquidation period and date,
   * one row per payment, with the debtor read from the DAO by rut once per row.
   * getListaCreditoMoroso builds the same figures through getAfiliado into CreditoMorosoTO rows.
   */
  public Collection getAbonosAMorosidadCredito(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, int codigoConcepto,
      PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion)
      throws Exception {
    Collection rets = null;
    try {
      // codigoConcepto comes before periodoLiquidacion and fechaLiquidacion in this signature,
      // while most sibling listings take it last; the DAO call keeps the same order.
      Collection abonos = this.dao.getAbonosAMorosidadCredito(rutEmpresa
          .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
          periodoLiquidacion.getPeriodoLong(), fechaLiquidacion.getFecha());
      if (abonos == null) {
        throw new Exception("No hay movimientos");
      }
      rets = new ArrayList();
      Iterator it = abonos.iterator();
      while (it.hasNext()) {
        VOAbonoAMorosidadCredito voAbono = (VOAbonoAMorosidadCredito) it
            .next();
        // The afiliado is read straight from the DAO. If it returns null, the next line throws,
        // and the caller sees the wrapped error.
        VOAfiliado voAfiliado = this.dao.getAfiliado(voAbono.getRut());
        // The RutTO takes number and digit from the DAO's affiliate row, so the listed rut is the
        // stored one, not a copy of the payment's rut.
        RutTO dtoRut = new RutTO(voAfiliado.getRut(), voAfiliado
            .getDv());
        AfiliadoTO dtoAfiliado = new AfiliadoTO(dtoRut, voAfiliado
            .getApellidoPaterno(), voAfiliado.getApellidoMaterno(),
            voAfiliado.getNombre());
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        // The affiliate rut in params comes from the affiliate row, and folio from the payment.
        params.put("rutAfiliado", new Long(voAfiliado.getRut()));
        params.put("folio", new Long(voAbono.getFolio()));
        // The second value is always 0, and the total is monto plus gravamenes: 5000 and 250 give
        // 5250.
        AbonoAMorosidadCreditoTO dto = new AbonoAMorosidadCreditoTO(
            dtoAfiliado, 0, voAbono.getFolio(), voAbono.getCuota(), voAbono
                .getMonto(), voAbono.getGravamenes(), voAbono.getMonto()
                + voAbono.getGravamenes(), params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getAbonosAMorosidadCredito");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * For each remuneration period of the liquidation, builds one row of carga, saldo before the
   * liquidation date, abono on that date and remaining saldo. Unlike getDesarrolloAbono and
   * getListaDesarrolloAbono, which use the same split, every amount here includes its gravamenes.
   * getResumenAbonosASaldoAdeudado totals the list.
   */
  public Collection getAbonosASaldoAdeudado(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto) throws Exception {
    Collection rets = null;
    AbonosASaldoAdeudadoTO dto = null;
    try {
      Collection periodosRemuneracion = this.dao.getPeriodosRemuneracion(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoLiquidacion.getAno(), periodoLiquidacion.getMes(),
          fechaLiquidacion.getFecha(), codigoConcepto);
      if (periodosRemuneracion == null) {
        throw new Exception("No hay carga");
      }
      rets = new ArrayList();
      Iterator it = periodosRemuneracion.iterator();
      while (it.hasNext()) {
        long periodoRemuneracion = ((Long) it.next()).longValue();
        Collection vigentes = this.dao.getMovimientosVigentes(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection liquidados = this.dao.getMovimientosLiquidados(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection movimientos = new ArrayList();
        movimientos.addAll(liquidados);
        movimientos.addAll(vigentes);
        if (movimientos == null) {
          throw new Exception("No hay movimientos");
        }
        long montoCarga = 0;
        long montoAbonosAnteriores = 0;
        long montoAbono = 0;
        Iterator it1 = movimientos.iterator();
        while (it1.hasNext()) {
          VOMovimiento vo = (VOMovimiento) it1.next();
          // In this method types 1 and 2 and the type 3 abonos all include their gravamenes.
          if (vo.getTipo() == 1) {
            montoCarga += vo.getMonto() + vo.getGravamenes();
          }
          if (vo.getTipo() == 2) {
            montoCarga += vo.getMonto() + vo.getGravamenes();
          }
          if (vo.getTipo() == 3) {
            long fechaMovimiento = new FechaTO(vo.getFecha()).getFechaLong();
            if (fechaMovimiento < fechaLiquidacion.getFechaLong()) {
              montoAbonosAnteriores += vo.getMonto() + vo.getGravamenes();
            }
            if (fechaMovimiento == fechaLiquidacion.getFechaLong()) {
              montoAbono += vo.getMonto() + vo.getGravamenes();
            }
          }
          if (vo.getTipo() == 4) {
            new FechaTO(vo.getFecha()).getFechaLong();
          }
        }
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion",
            new Long(periodoRemuneracion));
        // The constructor receives carga, saldo anterior (carga minus earlier abonos), the abono
        // on the liquidation date, and the final saldo. Carga 1000 with 300 earlier and 200 on the
        // date gives 1000, 700, 200 and 500.
        dto = new AbonosASaldoAdeudadoTO(new PeriodoTO(periodoRemuneracion),
            montoCarga, montoCarga - montoAbonosAnteriores, montoAbono,
            montoCarga - (montoAbonosAnteriores + montoAbono), params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getAbonosASaldoAdeudado");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Single-period form: it takes the remuneration period from the caller instead of asking the DAO
   * for the periods of a liquidation, and returns a list of at most one row. periodoLiquidacion is
   * not used in any query; it is only stored in params.
   */
  public Collection getAbonosASaldoAdeudado(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion,
      PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion, int codigoConcepto)
      throws Exception {
    Collection rets = null;
    AbonosASaldoAdeudadoTO dto = null;
    try {
      Collection vigentes = this.dao.getMovimientosVigentes(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, codigoConcepto, periodoRemuneracion
              .getPeriodoLong());
      Collection liquidados = this.dao.getMovimientosLiquidados(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, codigoConcepto, periodoRemuneracion
              .getPeriodoLong());
      // An exception is raised here only when both lists are null.
      if (vigentes == null && liquidados == null) {
        throw new Exception("No hay abonos");
      }
      // When exactly one of the two lists is null, the check above passes and addAll throws
      // NullPointerException here, reported as the wrapped error.
      Collection movimientos = new ArrayList();
      movimientos.addAll(liquidados);
      movimientos.addAll(vigentes);
      rets = new ArrayList();
      Iterator it = movimientos.iterator();
      // The first element is read only to decide whether a row is built: any movement gives one
      // row, and an empty merged list gives an empty result.
      if (it.hasNext()) {
        VOMovimiento voMovimientos = (VOMovimiento) it.next();
        long montoCarga = 0;
        long montoAbonosAnteriores = 0;
        long montoAbono = 0;
        Iterator it1 = movimientos.iterator();
        while (it1.hasNext()) {
          VOMovimiento vo = (VOMovimiento) it1.next();
          // Only type 2 counts as carga in this overload; type 1 is left out, unlike the
          // per-period overload.
          if (vo.getTipo() == 2) {
            montoCarga += vo.getMonto() + vo.getGravamenes();
          }
          if (vo.getTipo() == 3) {
            long fechaMovimiento = new FechaTO(vo.getFecha()).getFechaLong();
            if (fechaMovimiento < fechaLiquidacion.getFechaLong()) {
              montoAbonosAnteriores += vo.getMonto() + vo.getGravamenes();
            }
            if (fechaMovimiento == fechaLiquidacion.getFechaLong()) {
              montoAbono += vo.getMonto() + vo.getGravamenes();
            }
          }
        }
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion", new Long(periodoRemuneracion
            .getPeriodoLong()));
        // Type 2 of 800 with 40 gravamenes, a type 3 of 200 plus 10 before the date and one of 100
        // plus 5 on it give carga 840, saldo anterior 630, abono 105 and saldo 525.
        dto = new AbonosASaldoAdeudadoTO(new PeriodoTO(periodoRemuneracion
            .getPeriodoLong()), montoCarga, montoCarga
            - montoAbonosAnteriores, montoAbono, montoCarga
            - (montoAbonosAnteriores + montoAbono), params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getAbonosASaldoAdeudado");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Combines two concept records into a ConceptoTO. Every call makes at least one DAO query, and
   * two for codes above 10; several listings call it once per row, so their query count grows with
   * the row count.
   */
  public ConceptoTO getConcepto(int codigoConcepto) throws Exception {
    ConceptoTO dtoConcepto = null;
    try {
      VOConcepto voConcepto = null;
      // The auxiliary record is read for every code and supplies glosa, descripcion, mensaje and
      // the subsistema flag. Tipo and the gravamenes flag come from voConcepto instead.
      VOConcepto voConceptoAuxiliar = this.dao.getConceptoAuxiliar(codigoConcepto);
      // Codes above 10 come from the DAO, and 10 and below come from getConceptoPreDeterminado,
      // which knows only 1, 2 and 3. Any other code in that range leaves voConcepto null, the next
      // line throws, and the caller sees the wrapped error.
      if (codigoConcepto > 10) {
        voConcepto = this.dao.getConcepto(codigoConcepto);
      } else {
        voConcepto = getConceptoPreDeterminado(codigoConcepto);
      }
      // Only the exact value "Y" counts as true; null or any other value is false.
      boolean hasGravamenes = "Y".equals(voConcepto.getTieneGravamenes());
      boolean hasSubsistema = "Y".equals(voConceptoAuxiliar.getTieneSubsistema());
      dtoConcepto = new ConceptoTO(codigoConcepto, voConceptoAuxiliar.getGlosa(),
          voConceptoAuxiliar.getDescripcion(), voConceptoAuxiliar.getMensaje(),
          voConcepto.getTipo(), hasGravamenes, hasSubsistema);
      return dtoConcepto;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getConcepto");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists each overdue credit installment the DAO reports for the company in the given period's
   * year and month, with the gravamenes the DAO computes on its debt. codigoConcepto is not used
   * here. getResumenCreditosMorososCuentaCorriente totals the list.
   */
  public Collection getCreditosMorososCuentaCorriente(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, int codigoConcepto,
      PeriodoTO periodo) throws Exception {
    Collection rets = null;
    // Taken once before the loop, so all credits are charged up to the same date.
    FechaTO fechaActual = new FechaTO(new Date(System.currentTimeMillis()));
    try {
      Collection c = this.dao.getCreditosMorosos(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, periodo.getAno(), periodo.getMes());
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        VOCreditoMoroso vo = (VOCreditoMoroso) it.next();
        // Gravamenes on this credit's deuda run from the last day of the requested period up to
        // today.
        VOGravamenes voGravamenes = this.dao.getGravamenesMorosidadCredito(vo
            .getCodigoOficinaProceso(), vo.getFolio(), vo.getCuota(),
            new FechaTO(periodo.getFechaUltimoDia8()).getFechaLong(),
            fechaActual.getFechaLong(), vo.getDeuda());
        // params keeps the process office, folio and debtor rut of this installment next to the
        // company keys; the installment number is not stored.
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoOficinaProceso", new Integer(vo
            .getCodigoOficinaProceso()));
        params.put("folio", new Long(vo.getFolio()));
        params.put("rutAfiliado", new Long(vo.getRutDeudor()));
        // Gravamenes and total are each truncated from a double, so total can differ by one from
        // deuda plus the truncated gravamenes.
        CreditoMorosoCuentaCorrienteTO dto = new CreditoMorosoCuentaCorrienteTO(
            vo.getCodigoOficinaProceso(), vo.getFolio(), vo.getCuota(), vo
                .getDeuda(), new Double(voGravamenes.getInteres()
                + voGravamenes.getReajuste()).longValue(), new Double(vo
                .getDeuda()
                + voGravamenes.getInteres() + voGravamenes.getReajuste())
                .longValue(), new RutTO(vo.getRutDeudor(), vo.getDvDeudor()),
            params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getCreditosMorososCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Builds the account overview: one row per concept the DAO lists for the company, office and
   * branch, then the three fixed concept rows. Each concept row costs a getConcepto call, and
   * concepts with gravamenes add one balance query plus one gravamenes query per period.
   * getResumenCuentaCorriente totals the result.
   */
  public Collection getCuentaCorriente(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal) throws Exception {
    Collection rets = null;
    // Captured once, so every gravamenes query in this call uses the same payment date.
    FechaTO dtoFechaActual = new FechaTO(new Date(System.currentTimeMillis()));
    Collection ctacte = null;
    try {
      ctacte = this.dao.getCuentaCorriente(rutEmpresa.getRut(), codigoOficina,
          codigoSucursal);
      if (ctacte == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = ctacte.iterator();
      while (it.hasNext()) {
        VOCuentaCorriente voCtaCte = (VOCuentaCorriente) it.next();
        // If getConcepto fails for any row, the whole list fails, with getConcepto's wrapper
        // inside this method's.
        ConceptoTO dtoConcepto = getConcepto(voCtaCte.getCodigoConcepto());
        // Only type "I" yields an amount to collect (carga minus abono), and only type "E" yields
        // an amount to pay (abono minus carga). Any other type gives zero for both.
        double montoCobrar = "I".equals(dtoConcepto
            .getTipo()) ? voCtaCte.getMontoCarga() - voCtaCte.getMontoAbono()
            : 0;
        double montoPagar = "E".equals(dtoConcepto
            .getTipo()) ? voCtaCte.getMontoAbono() - voCtaCte.getMontoCarga()
            : 0;
        // For a type "I" concept with carga 5000 and abono 2000, montoCobrar is 3000 and
        // montoPagar 0; a type "E" concept with the same amounts gives 0 and -3000.
        double gravamenes = 0;
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoConcepto", new Integer(voCtaCte.getCodigoConcepto()));
        // For concepts with gravamenes, the charges are summed over every period of that concept.
        // Each is taken on the period's open balance from its last day to today, and the sum is
        // added to the amount to collect whatever the concept type.
        if (dtoConcepto.isTieneGravamenes()) {
          // This second query returns the concept's rows period by period, the same rows the
          // four-argument getCuentaCorriente lists.
          Collection ctactePeriodo = this.dao.getCuentaCorriente(
              rutEmpresa.getRut(), codigoOficina, codigoSucursal,
              voCtaCte.getCodigoConcepto());
          if (ctactePeriodo == null) {
            throw new Exception("No hay detalles");
          }
          Iterator itCtaCtePeriodo = ctactePeriodo.iterator();
          while (itCtaCtePeriodo.hasNext()) {
            VOCuentaCorriente voCtaCtePeriodo = (VOCuentaCorriente) itCtaCtePeriodo.next();
            // A period whose carga equals its abono still makes a query, with an amount of 0. A
            // null result from the DAO ends in a NullPointerException, reported as the wrapped
            // error.
            VOGravamenes voGravamenes = this.dao.getGravamenes(new PeriodoTO(
                voCtaCtePeriodo.getPeriodo()).getFechaUltimoDia8(),
                dtoFechaActual.toString8(), voCtaCtePeriodo.getMontoCarga()
                    - voCtaCtePeriodo.getMontoAbono());
            gravamenes += voGravamenes.getInteres()
                + voGravamenes.getReajuste();
          }
        }
        // Gravamenes are folded into the amount to collect, so the row carries no separate
        // gravamenes figure.
        CuentaCorrienteTO dtoCtaCte = new CuentaCorrienteTO(dtoConcepto,
            montoCobrar + gravamenes, montoPagar, params);
        rets.add(dtoCtaCte);
      }
      // The three fixed rows for concepts 1, 2 and 3 are always appended after the DAO rows, in
      // this order, even when the DAO list is empty. A failure in any of them fails the whole
      // list.
      rets.add(getCotizacionSinPago(rutEmpresa, codigoOficina, codigoSucursal));
      rets
          .add(getMorosidadLeasing(rutEmpresa, codigoOficina, codigoSucursal));
      rets.add(getMorisidadCredito(rutEmpresa, codigoOficina, codigoSucursal));
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists one concept period by period: the absolute open balance, the gravamenes on it when the
   * concept has them, their absolute sum and a running acumulado.
   * getResumenCuentaCorrienteDeConcepto totals the result.
   */
  public Collection getCuentaCorriente(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal, int codigoConcepto) throws Exception {
    Collection rets = null;
    // Today is read once before the query, so every period accrues gravamenes up to the same day.
    FechaTO dtoFechaActual = new FechaTO(new Date(System.currentTimeMillis()));
    try {
      Collection ctacte = this.dao.getCuentaCorriente(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, codigoConcepto);
      if (ctacte == null) {
        throw new Exception("No hay detalles");
      }
      // The concept is read once, after the DAO list is known not to be null, because its
      // gravamenes flag applies to every period.
      ConceptoTO dtoConcepto = getConcepto(codigoConcepto);
      rets = new ArrayList();
      double acumulado = 0;
      Iterator it = ctacte.iterator();
      while (it.hasNext()) {
        VOCuentaCorriente voCtaCte = (VOCuentaCorriente) it.next();
        double gravamenes = 0;
        if (dtoConcepto.isTieneGravamenes()) {
          // Gravamenes accrue on the open balance, carga minus abono, from the last day of the
          // period up to today.
          VOGravamenes voGravamenes = this.dao.getGravamenes(new PeriodoTO(
              voCtaCte.getPeriodo()).getFechaUltimoDia8(), dtoFechaActual
              .toString8(), voCtaCte.getMontoCarga()
              - voCtaCte.getMontoAbono());
          // Interest and readjustment are added into a double with no rounding.
          gravamenes = voGravamenes.getInteres() + voGravamenes.getReajuste();
        }
        // The absolute value drops the sign of carga minus abono plus gravamenes, so an overpaid
        // period adds to acumulado just as an owed period of the same size does. With carga 1000,
        // abono 200 and gravamenes 50 the subtotal is 850. A following period with carga 0 and
        // abono 300 gives 300, and acumulado becomes 1150.
        double subtotal = Math.abs(voCtaCte.getMontoCarga()
            - voCtaCte.getMontoAbono() + gravamenes);
        // acumulado is a running sum in the order the DAO returns the periods. Each row's
        // acumulado therefore depends on the rows before it, and it never decreases.
        acumulado += subtotal;
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion", new Long(voCtaCte.getPeriodo()));
        // monto is the absolute open balance without gravamenes, while subtotal is the absolute
        // value with them included.
        CuentaCorrienteDeConceptoTO dtoCtaCte = new CuentaCorrienteDeConceptoTO(
            new PeriodoTO(voCtaCte.getPeriodo()), Math.abs(voCtaCte
                .getMontoCarga()
                - voCtaCte.getMontoAbono()), gravamenes, subtotal, acumulado,
            params);
        rets.add(dtoCtaCte);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists the movements of one concept in one remuneration period, each with its date,
   * description, a displayed amount, a link path chosen by concept code and a params map.
   */
  public Collection getMovimientosCuentaCorriente(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, int codigoConcepto,
      PeriodoTO periodoRemjneracion) throws Exception {
    Collection rets = null;
    try {
      Collection ctacte = this.dao.getCuentaCorriente(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, codigoConcepto, periodoRemjneracion
              .getPeriodoLong());
      if (ctacte == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = ctacte.iterator();
      while (it.hasNext()) {
        VOCuentaCorriente voCtaCte = (VOCuentaCorriente) it.next();
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        // fechaLiquidacion in params is each movement's own date, not an argument of this method.
        params.put("fechaLiquidacion", new Long(new FechaTO(voCtaCte
            .getFecha()).getFechaLong()));
        String baseURL = null;
        switch (codigoConcepto) {
        // Concepts 402, 704 and 720 link to "/ctaCte/<code>N1" and also carry the remuneration
        // period. Concept 706 links to "/ctaCte/706", and all others share "/ctaCte/N4". The first
        // three are the same concepts that getListaDesarrolloAbono marks as having a next level.
        case 402:
        case 704:
        case 720:
          // Concept 704 gives "/ctaCte/704N1", and concept 706 below gives "/ctaCte/706".
          baseURL = new StringBuffer("/ctaCte/").append(codigoConcepto).append(
              "N1").toString();
          params.put("periodoRemuneracion", new Long(periodoRemjneracion
              .getPeriodoLong()));
          break;
        case 706:
          baseURL = new StringBuffer("/ctaCte/").append(codigoConcepto)
              .toString();
          break;
        default:
          baseURL = "/ctaCte/N4";
        }
        // A movement shows its carga when that is nonzero, otherwise its abono. A movement with
        // both nonzero shows only the carga.
        double monto = voCtaCte.getMontoCarga() != 0 ? voCtaCte.getMontoCarga()
            : voCtaCte.getMontoAbono();
        // Carga 0 with abono 500 shows 500; carga 800 with abono 500 shows 800.
        MovimientoCuentaCorrienteTO dtoMovimiento = new MovimientoCuentaCorrienteTO(
            new FechaTO(voCtaCte.getFecha()), voCtaCte.getDescripcionAuxiliar(),
            monto, baseURL, params);
        rets.add(dtoMovimiento);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getMovimientosCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Fixed definitions for concepts 1, 2 and 3. All three are of type "I", and only 3 carries
   * gravamenes. Any other code returns null.
   */
  protected VOConcepto getConceptoPreDeterminado(int codigoConcepto) {
    VOConcepto voConcepto = null;
    switch (codigoConcepto) {
    case CONCEPTO_COTIZACION_SIN_PAGO:
      // getConcepto reads only tipo and the gravamenes flag of these records; the three empty
      // texts are replaced by the auxiliary record's glosa, descripcion and mensaje.
      voConcepto = new VOConcepto(codigoConcepto, "", "", "",
          "I", "N");
      break;
    case CONCEPTO_MOROSIDAD_LEASING:
      voConcepto = new VOConcepto(codigoConcepto, "", "", "",
          "I", "N");
      break;
    case CONCEPTO_MOROSIDAD_CREDITO:
      voConcepto = new VOConcepto(codigoConcepto, "", "", "",
          "I", "Y");
      break;
    default:
      break;
    }
    return voConcepto;
  }

  /**
   * Builds the concept 1 row that getCuentaCorriente appends first among the fixed rows.
   */
  protected CuentaCorrienteTO getCotizacionSinPago(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal) throws Exception {
    CuentaCorrienteTO dtoCtaCte = null;
    try {
      VOMontoGravamenesPlanillaCotizacion vo = this.dao
          .getMontoYGravamenesPlanillaCotizacion(rutEmpresa.getRut(),
              codigoOficina, codigoSucursal);
      // The concept 1 row collects planilla monto plus gravamenes and has nothing to pay.
      ConceptoTO dtoConcepto = getConcepto(CONCEPTO_COTIZACION_SIN_PAGO);
      Map params = new HashMap();
      params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
      params.put("codigoOficina", new Integer(codigoOficina));
      params.put("codigoSucursal", new Integer(codigoSucursal));
      params.put("codigoConcepto", new Integer(CONCEPTO_COTIZACION_SIN_PAGO));
      // Monto 80000 with gravamenes 1200 gives an amount to collect of 81200.
      dtoCtaCte = new CuentaCorrienteTO(dtoConcepto, vo.getMonto()
          + vo.getGravamenes(), 0, params);
      return dtoCtaCte;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getCotizacionSinPago");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * The concept 2 row is built without any query, and both of its amounts are always 0.
   */
  protected CuentaCorrienteTO getMorosidadLeasing(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal) throws Exception {
    CuentaCorrienteTO dtoCtaCte = null;
    // This method has no try block, so a getConcepto failure reaches the caller with only
    // getConcepto's own wrapping.
    ConceptoTO dtoConcepto = getConcepto(CONCEPTO_MOROSIDAD_LEASING);
    Map params = new HashMap();
    params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
    params.put("codigoOficina", new Integer(codigoOficina));
    params.put("codigoSucursal", new Integer(codigoSucursal));
    params.put("codigoConcepto", new Integer(CONCEPTO_MOROSIDAD_LEASING));
    dtoCtaCte = new CuentaCorrienteTO(dtoConcepto, 0, 0, params);
    return dtoCtaCte;
  }

  /**
   * Lists overdue credit debt grouped by year and month, with gravamenes queried per period up to
   * today. codigoConcepto takes no part in the queries and is only copied into params.
   * getResumenMorosidadCreditoCuentaCorrientePeriodo totals the list.
   */
  public Collection getMorosidadCreditoCuentaCorrientePeriodo(
      RutTO rutEmpresa, int codigoOficina, int codigoSucursal,
      int codigoConcepto) throws Exception {
    Collection rets = null;
    // Today is read once, so all periods accrue up to the same day.
    FechaTO dtoFechaActual = new FechaTO(new Date(System.currentTimeMillis()));
    Collection c = null;
    try {
      c = this.dao.getMorosidadCredito(rutEmpresa.getRut(), codigoOficina,
          codigoSucursal);
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        VOMorosidadCreditoPeriodo vo = (VOMorosidadCreditoPeriodo) it.next();
        // The period is rebuilt from the row's year and month, and its last day starts the
        // gravamenes span.
        PeriodoTO dtoPeriodo = new PeriodoTO(vo.getAno(), vo.getMes());
        // Gravamenes for each period run from that period's last day to today. The total is
        // truncated from the double sum, as in getCreditosMorososCuentaCorriente.
        VOGravamenes voGravamenes = this.dao.getGravamenesMorosidadCredito(
            rutEmpresa.getRut(), codigoOficina, codigoSucursal, vo.getAno(), vo
                .getMes(), new FechaTO(dtoPeriodo.getFechaUltimoDia())
                .getFechaLong(), dtoFechaActual.getFechaLong());
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodo", new Long(dtoPeriodo.getPeriodoLong()));
        MorosidadCreditoCuentaCorrienteTO dto = new MorosidadCreditoCuentaCorrienteTO(
            dtoPeriodo, vo.getDeuda(), new Double(voGravamenes.getInteres()
                + voGravamenes.getReajuste()).longValue(), new Double(vo
                .getDeuda()
                + voGravamenes.getInteres() + voGravamenes.getReajuste())
                .longValue(), params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getMorosidadCreditoCuentaCorrientePeriodo");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Builds the concept 3 row that getCuentaCorriente appends last, from one DAO total for the
   * company, office and branch.
   */
  protected CuentaCorrienteTO getMorisidadCredito(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal) throws Exception {
    CuentaCorrienteTO dtoCtaCte = null;
    try {
      double montoMorosidadCredito = this.dao.getMontoMorosidadCredito(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal);
      // The concept 3 row collects the DAO total unchanged, with nothing to pay.
      ConceptoTO dtoConcepto = getConcepto(CONCEPTO_MOROSIDAD_CREDITO);
      Map params = new HashMap();
      params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
      params.put("codigoOficina", new Integer(codigoOficina));
      params.put("codigoSucursal", new Integer(codigoSucursal));
      params.put("codigoConcepto", new Integer(CONCEPTO_MOROSIDAD_CREDITO));
      dtoCtaCte = new CuentaCorrienteTO(dtoConcepto, montoMorosidadCredito, 0,
          params);
      return dtoCtaCte;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getMorisidadCredito");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists the concepts settled for the company on a date of a liquidation period, each with monto,
   * gravamenes, its ConceptoTO and an action flag. getResumenLiquidacionCuentaCorriente folds this
   * list into balances using each concept's tipo.
   */
  public Collection getLiquidacionCuentaCorriente(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion) throws Exception {
    Collection rets = null;
    Collection lcc = null;
    try {
      // The DAO receives year and month from the period and the date from getFecha, while params
      // below stores the period as a Long.
      lcc = this.dao.getLiquidacionCuentaCorriente(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, periodoLiquidacion.getAno(),
          periodoLiquidacion.getMes(), fechaLiquidacion.getFecha());
      if (lcc == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = lcc.iterator();
      while (it.hasNext()) {
        VOLiquidacionCuentaCorriente voLCC = (VOLiquidacionCuentaCorriente) it
            .next();
        // getConcepto runs for each row, so each row makes its own concept queries.
        ConceptoTO dtoConcepto = getConcepto(voLCC.getCodigoConcepto());
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        // Here fechaLiquidacion is stored as the eight-character toString8 string, while the other
        // methods store it as a Long from getFechaLong.
        params.put("fechaLiquidacion",
            new String(fechaLiquidacion.toString8()));
        params.put("codigoConcepto", new Integer(voLCC.getCodigoConcepto()));
        String actionDefault = null;
        // Concepts 402, 658, 671, 704, 706, 707, 712 and 751 get "N", and every other concept gets
        // "Y".
        if (voLCC.getCodigoConcepto() != 402
            && voLCC.getCodigoConcepto() != 658
            && voLCC.getCodigoConcepto() != 671
            && voLCC.getCodigoConcepto() != 704
            && voLCC.getCodigoConcepto() != 706
            && voLCC.getCodigoConcepto() != 707
            && voLCC.getCodigoConcepto() != 712
            && voLCC.getCodigoConcepto() != 751) {
          actionDefault = "Y";
        } else {
          actionDefault = "N";
        }
        LiquidacionCuentaCorrienteTO dtoLCC = new LiquidacionCuentaCorrienteTO(
            dtoConcepto, voLCC.getMonto(), voLCC.getGravamenes(), params,
            actionDefault);
        rets.add(dtoLCC);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getLiquidacionCuentaCorriente");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Takes year and month from the period and lists the liquidation dates the DAO holds for them as
   * FechaTO values, in DAO order.
   */
  public Collection getFechasLiquidacion(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal, PeriodoTO periodoLiquidacion) throws Exception {
    Collection rets = null;
    try {
      Collection c = this.dao.getFechasLiquidacion(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, periodoLiquidacion.getAno(),
          periodoLiquidacion.getMes());
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        // The DAO list holds Date values, and each one becomes a FechaTO.
        Date fecha = (Date) it.next();
        FechaTO dtoFecha = new FechaTO(fecha);
        rets.add(dtoFecha);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getFechasLiquidacion");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Sums the per-row totals of getAbonosAMorosidadCredito, which already include gravamenes; rows
   * of 5250 and 1050 give 6300. Unlike the interface method, this one declares no exception.
   */
  public long getTotalAbonosAMorosidadCredito(Collection detalles) {
    long total = 0;
    // A null list gives 0.
    if (detalles != null) {
      Iterator it = detalles.iterator();
      while (it.hasNext()) {
        AbonoAMorosidadCreditoTO dto = (AbonoAMorosidadCreditoTO) it.next();
        total += dto.getTotal();
      }
      return total;
    }
    return total;
  }

  /**
   * Finds the voucher folio for the liquidation date, then the cheque paid with it, and for a paid
   * cheque also its cashing date. periodoLiquidacion takes no part in any query.
   */
  public ChequePagoTO getChequePago(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal, PeriodoTO periodoLiquidacion, FechaTO fechaLiquidacion)
      throws Exception {
    ChequePagoTO dtoChequePago = null;
    try {
      long folioComprobante = this.dao.getFolioComprobante(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal, fechaLiquidacion
              .getFecha());
      // A zero folio means no voucher for that date and returns null. A folio without a cheque
      // record raises an exception with an empty message.
      if (folioComprobante == 0) {
        return null;
      }
      VOChequePago vo = this.dao.getChequePago(folioComprobante);
      if (vo == null) {
        throw new Exception("");
      }
      FechaTO fechaCobro = null;
      // The cashing date is looked up only when the state is exactly "Pagado"; otherwise it stays
      // null.
      if ("Pagado".equals(vo.getEstadoCheque())) {
        fechaCobro = new FechaTO(this.dao.getFechaCobroDeCheque(folioComprobante));
      }
      // The folio stored in the result is the one found above, not a field of the cheque row.
      dtoChequePago = new ChequePagoTO(vo.getBanco(), vo
          .getNumeroCuentaCorriente(), vo.getNumeroCheque(), vo
          .getMontoEndosado(), new FechaTO(vo.getFechaEmision()),
          folioComprobante, vo.getEstadoCheque(), fechaCobro);
      return dtoChequePago;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getChequePago");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  public CompensacionDeudaPorCotizacionElectronicaTO getCompensacionDeudaPorCotizacionElectronica(
      RutTO rutEmpresa, int codigoOficina, int codigoSucursal,
      PeriodoTO periodoRemuneracion) throws Exception {
    return null;
  }

  /**
   * Same rows as getAbonosAMorosidadCredito, built as CreditoMorosoTO, with the affiliate read
   * through getAfiliado instead of straight from the DAO. getTotalCreditosMorosos sums their
   * totals.
   */
  public Collection getListaCreditoMoroso(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto) throws Exception {
    Collection rets = null;
    try {
      // Same DAO query and argument order as getAbonosAMorosidadCredito.
      Collection abonos = this.dao.getAbonosAMorosidadCredito(rutEmpresa
          .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
          periodoLiquidacion.getPeriodoLong(), fechaLiquidacion.getFecha());
      if (abonos == null) {
        throw new Exception("No hay movimientos");
      }
      rets = new ArrayList();
      Iterator it = abonos.iterator();
      while (it.hasNext()) {
        VOAbonoAMorosidadCredito voAbono = (VOAbonoAMorosidadCredito) it
            .next();
        // Only the rut number is known here. The check digit comes from getAfiliado, which wraps
        // its own errors.
        RutTO dtoRut = new RutTO(voAbono.getRut());
        // A failure in getAfiliado arrives already wrapped once and is wrapped again here.
        AfiliadoTO dtoAfiliado = getAfiliado(dtoRut);
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("rutAfiliado", new Long(voAbono.getRut()));
        params.put("folio", new Long(voAbono.getFolio()));
        // Same layout as getAbonosAMorosidadCredito: the second value is 0 and the total is monto
        // plus gravamenes.
        CreditoMorosoTO dto = new CreditoMorosoTO(dtoAfiliado, 0, voAbono
            .getFolio(), voAbono.getCuota(), voAbono.getMonto(), voAbono
            .getGravamenes(), voAbono.getMonto() + voAbono.getGravamenes(),
            params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaCreditoMoroso");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Per-period list form of getDesarrolloAbono: for each remuneration period the DAO lists for
   * this liquidation it builds the same carga and abono split, without gravamenes, and adds a
   * next-level flag by concept. getSumaDesarrollosAbono totals the list.
   */
  public Collection getListaDesarrolloAbono(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto) throws Exception {
    Collection rets = null;
    DesarrolloAbonoTO dto = null;
    try {
      Collection periodosRemuneracion = this.dao.getPeriodosRemuneracion(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoLiquidacion.getAno(), periodoLiquidacion.getMes(),
          fechaLiquidacion.getFecha(), codigoConcepto);
      if (periodosRemuneracion == null) {
        throw new Exception("No hay carga");
      }
      rets = new ArrayList();
      Iterator it = periodosRemuneracion.iterator();
      while (it.hasNext()) {
        long periodoRemuneracion = ((Long) it.next()).longValue();
        // Both movement queries use this iteration's period, as in the other per-period listings.
        Collection vigentes = this.dao.getMovimientosVigentes(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection liquidados = this.dao.getMovimientosLiquidados(rutEmpresa
            .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
            periodoRemuneracion);
        Collection movimientos = new ArrayList();
        movimientos.addAll(liquidados);
        movimientos.addAll(vigentes);

        if (movimientos == null) {
          throw new Exception("No hay movimientos");
        }
        long montoCarga = 0;
        long montoAbonosAnteriores = 0;
        long montoAbono = 0;
        Iterator it1 = movimientos.iterator();
        while (it1.hasNext()) {
          VOMovimiento vo = (VOMovimiento) it1.next();
          // As in getDesarrolloAbono, the amounts here leave gravamenes out.
          if (vo.getTipo() == 1) {
            montoCarga += vo.getMonto();
          }
          if (vo.getTipo() == 2) {
            montoCarga += vo.getMonto();
          }
          if (vo.getTipo() == 3) {
            long fechaMovimiento = new FechaTO(vo.getFecha()).getFechaLong();
            if (fechaMovimiento < fechaLiquidacion.getFechaLong()) {
              montoAbonosAnteriores += vo.getMonto();
            }
            if (fechaMovimiento == fechaLiquidacion.getFechaLong()) {
              montoAbono += vo.getMonto();
            }
          }
          if (vo.getTipo() == 4) {
            new FechaTO(vo.getFecha()).getFechaLong();
          }
        }
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoRemuneracion",
            new Long(periodoRemuneracion));
        boolean tieneSiguienteNivel = false;
        // Only 402, 704 and 720 have a next level; these are the concepts that get an N1 link in
        // getMovimientosCuentaCorriente.
        if (codigoConcepto == 402
            || codigoConcepto == 704
            || codigoConcepto == 720) {
          tieneSiguienteNivel = true;
        }
        // Carga 2500 with 1000 paid before the date and nothing on it gives abonos anteriores
        // 1000, saldo anterior 1500, abono 0 and saldo 1500.
        dto = new DesarrolloAbonoTO(new PeriodoTO(periodoRemuneracion),
            montoCarga, montoAbonosAnteriores, montoCarga
                - montoAbonosAnteriores, montoAbono, montoCarga
                - (montoAbonosAnteriores + montoAbono), tieneSiguienteNivel,
            params);
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaDesarrolloAbono");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Same rows and filter as getNominaASFAM, placed in the wider NominaAsignacionFamiliarTO;
   * getSumaNominasAsignacionFamiliar totals them.
   */
  public Collection getListaDiferenciaNominaAsignacionFamiliar(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)
      throws Exception {
    Collection rets = null;
    try {
      Collection c = this.dao.getNominaASFAM(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, periodoRemuneracion.getPeriodoLong());
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        VONominaASFAM voNomina = (VONominaASFAM) it.next();
        // Same filter and difference as getNominaASFAM. The amount slots this list does not use
        // are set to zero, and params is null.
        if (voNomina.getMontoCompensado() - voNomina.getMontoAutorizado() != 0) {
          RutTO dtoRut = new RutTO(voNomina.getRutAfiliado(), voNomina
              .getDvAfiliado());
          AfiliadoTO dtoAfiliado = new AfiliadoTO(dtoRut, voNomina
              .getApellidoPaternoAfiliado(), voNomina
              .getApellidoMaternoAfiliado(), voNomina.getNombreAfiliado());
          NominaAsignacionFamiliarTO dtoNomina = new NominaAsignacionFamiliarTO(
              dtoAfiliado, 0L, voNomina.getMontoCompensado(), 0L, 0L, 0L, 0L,
              voNomina.getMontoAutorizado(), 0L, voNomina.getMontoCompensado()
                  - voNomina.getMontoAutorizado(), null);
          rets.add(dtoNomina);
        }
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaDiferenciaNominaAsignacionFamiliar");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists the gravamenes per concept for a date of a liquidation period, each with its ConceptoTO
   * and the DAO amount unchanged; getTotalGravamenesConcepto sums them. Each row costs a
   * getConcepto call.
   */
  public Collection getListaGravamenesConcepto(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion) throws Exception {
    Collection rets = null;
    try {
      Collection c = this.dao.getListaGravamenesConcepto(rutEmpresa.getRut(),
          codigoOficina, codigoSucursal, periodoLiquidacion.getAno(),
          periodoLiquidacion.getMes(), fechaLiquidacion.getFecha());
      if (c == null) {
        throw new Exception("No hay detalles");
      }
      rets = new ArrayList();
      Iterator it = c.iterator();
      while (it.hasNext()) {
        VOGravamenesConcepto voGravamenesConcepto = (VOGravamenesConcepto) it
            .next();
        ConceptoTO dtoConcepto = getConcepto(voGravamenesConcepto
            .getCodigoConcepto());
        GravamenesConceptoTO dto = new GravamenesConceptoTO(dtoConcepto,
            voGravamenesConcepto.getGravamenes());
        rets.add(dto);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaGravamenesConcepto");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists the movements behind one liquidated concept; the concept's tipo decides which movements
   * are read and which are kept.
   */
  public Collection getListaMovimientoLiquidacion(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto, PeriodoTO periodoRemuneracion)
      throws Exception {
    Collection rets = null;
    MovimientoLiquidacionTO dto = null;
    try {
      // The concept is read first because its tipo chooses the movement queries below.
      ConceptoTO dtoConcepto = getConcepto(codigoConcepto);
      Collection vigentes = null;
      Collection liquidados = null;
      // For type "I", movements are read by remuneration period, and only type 3 rows dated before
      // the liquidation date are kept, with a date and no period. For any other type they are read
      // by liquidation date and every row is kept, with a period and no date.
      if ("I".equals(dtoConcepto.getTipo())) {
        // periodoRemuneracion is dereferenced only on this branch, so callers may pass null for
        // concepts of any other tipo; for a type "I" concept a null period ends in the wrapped
        // error.
        vigentes = this.dao.getMovimientosVigentes(rutEmpresa.getRut(),
            codigoOficina, codigoSucursal, codigoConcepto, periodoRemuneracion
                .getPeriodoLong());
        liquidados = this.dao.getMovimientosLiquidados(rutEmpresa.getRut(),
            codigoOficina, codigoSucursal, codigoConcepto, periodoRemuneracion
                .getPeriodoLong());
      } else {
        // Here the movements are selected by the liquidation date's getFecha value instead of a
        // period.
        vigentes = this.dao.getMovimientosVigentes(rutEmpresa.getRut(),
            codigoOficina, codigoSucursal, codigoConcepto, fechaLiquidacion
                .getFecha());
        liquidados = this.dao.getMovimientosLiquidados(rutEmpresa.getRut(),
            codigoOficina, codigoSucursal, codigoConcepto, fechaLiquidacion
                .getFecha());
      }
      Collection movimientos = new ArrayList();
      movimientos.addAll(liquidados);
      movimientos.addAll(vigentes);
      // An empty combined list raises an exception.
      if (movimientos.size() == 0) {
        throw new Exception("No hay movimientos");
      }
      rets = new ArrayList();
      Iterator it = movimientos.iterator();
      while (it.hasNext()) {
        VOMovimiento vo = (VOMovimiento) it.next();
        // params stays null for every row of this overload.
        Map params = null;
        if ("I".equals(dtoConcepto.getTipo())) {
          // The comparison is strict, so a type 3 movement dated on the liquidation date itself is
          // left out.
          if (vo.getTipo() == 3
              && new FechaTO(vo.getFecha()).getFechaLong() < fechaLiquidacion
                  .getFechaLong()) {
            dto = new MovimientoLiquidacionTO(null, new FechaTO(vo.getFecha()),
                vo.getMonto(), params);
            rets.add(dto);
          }
        } else {
          // Rows of other concept types take the movement's own period and no date, with monto
          // copied without gravamenes.
          dto = new MovimientoLiquidacionTO(new PeriodoTO(vo.getPeriodo()),
              null, vo.getMonto(), params);
          rets.add(dto);
        }
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaMovimientoLiquidacion");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Declared only in this class, not in BusinessLogic, so it is reachable only through a
   * BusinessLogicImpl reference. It lists the type 4 movements of one remuneration period.
   */
  public Collection getListaMovimientoLiquidacion(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, int codigoConcepto,
      PeriodoTO periodoRemuneracion) throws Exception {
    Collection rets = null;
    MovimientoLiquidacionTO dto = null;
    try {
      Collection vigentes = this.dao.getMovimientosVigentes(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal, codigoConcepto,
          periodoRemuneracion.getPeriodoLong());
      Collection liquidados = this.dao.getMovimientosLiquidados(rutEmpresa
          .getRut(), codigoOficina, codigoSucursal, codigoConcepto,
          periodoRemuneracion.getPeriodoLong());
      Collection movimientos = new ArrayList();
      movimientos.addAll(liquidados);
      movimientos.addAll(vigentes);
      if (movimientos == null) {
        throw new Exception("No hay movimientos");
      }
      rets = new ArrayList();
      Iterator it = movimientos.iterator();
      while (it.hasNext()) {
        VOMovimiento vo = (VOMovimiento) it.next();
        // Only type 4 movements are listed, each amount with its gravamenes added.
        if (vo.getTipo() == 4) {
          Map params = new HashMap();
          params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
          params.put("codigoOficina", new Integer(codigoOficina));
          params.put("codigoSucursal", new Integer(codigoSucursal));
          params.put("codigoConcepto", new Integer(codigoConcepto));
          params.put("periodoRemuneracion", new Long(periodoRemuneracion
              .getPeriodoLong()));
          // A type 4 movement of 700 with 35 gravamenes is listed with a monto of 735.
          dto = new MovimientoLiquidacionTO(null, new FechaTO(vo.getFecha()),
              vo.getMonto() + vo.getGravamenes(), params);
          rets.add(dto);
        }
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaMovimientoLiquidacion");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }

  }

  /**
   * Like getSaldosFavorPorCotizacion, one row per remuneration period filled from
   * getLiquidacionSaldoAFavor, but in the wider SaldoAFavorEmpresaPorCotizacionTO and with
   * liquidation period and date in params. getTotalSaldosAFavorEmpresaPorCotizacion sums only the
   * saldo column.
   */
  public Collection getListaSaldoAFavorEmpresaPorCotizacion(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoLiquidacion,
      FechaTO fechaLiquidacion, int codigoConcepto) throws Exception {
    Collection rets = null;
    long baseCalculo = 0;
    long impuestoZonaExtree = 0;
    SaldoAFavorEmpresaPorCotizacionTO dtoSFC = null;
    try {
      Collection periodosRemuneracion = this.dao.getPeriodosRemuneracion(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoLiquidacion.getAno(), periodoLiquidacion.getMes(),
          fechaLiquidacion.getFecha(), codigoConcepto);
      if (periodosRemuneracion == null) {
        throw new Exception("No hay carga");
      }
      rets = new ArrayList();
      Iterator it = periodosRemuneracion.iterator();
      while (it.hasNext()) {
        long periodoRemuneracion = ((Long) it.next()).longValue();
        // Each period costs one getLiquidacionSaldoAFavor call, whose failures arrive already
        // wrapped.
        LiquidacionSaldoAFavorTO dto = getLiquidacionSaldoAFavor(rutEmpresa,
            codigoOficina, codigoSucursal, new PeriodoTO(periodoRemuneracion));
        Map params = new HashMap();
        params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
        params.put("codigoOficina", new Integer(codigoOficina));
        params.put("codigoSucursal", new Integer(codigoSucursal));
        params.put("codigoConcepto", new Integer(codigoConcepto));
        params.put("periodoLiquidacion", new Long(periodoLiquidacion
            .getPeriodoLong()));
        params.put("fechaLiquidacion", new Long(fechaLiquidacion
            .getFechaLong()));
        params.put("periodoRemuneracion", new Long(periodoRemuneracion));
        // Base de calculo and impuesto are always 0, as are the other 0L slots. Only cotizacion
        // calculada, asignacion familiar aceptada, gravamenes and saldo come from the liquidation.
        dtoSFC = new SaldoAFavorEmpresaPorCotizacionTO(new PeriodoTO(
            periodoRemuneracion), baseCalculo, dto.getCotizacionCalculada(),
            impuestoZonaExtree, 0L, dto.getAsignacionFamiliarAceptada(), 0L, dto
                .getGravamenes(), 0L, 0L, 0L, 0L, 0L, 0L, dto.getSaldo(), params);
        rets.add(dtoSFC);
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaSaldoAFavorEmpresaPorCotizacion");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Builds the allowance summary of one period as a NominaAsignacionFamiliarTO; unlike
   * getResumenNominaASFAM, a missing DAO row gives null instead of an error.
   */
  public NominaAsignacionFamiliarTO getNominaAsignacionFamiliar(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)
      throws Exception {
    NominaAsignacionFamiliarTO dto = null;
    try {
      VOResumenNominaASFAM voResumen = this.dao.getResumenNominaASFAM(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoRemuneracion.getPeriodoLong());
      Map params = new HashMap();
      params.put("rutEmpresa", new Long(rutEmpresa.getRut()));
      params.put("codigoOficina", new Integer(codigoOficina));
      params.put("codigoSucursal", new Integer(codigoSucursal));
      params.put("periodoRemuneracion", new Long(periodoRemuneracion
          .getPeriodoLong()));
      // A missing summary returns null, and the params map built above is then discarded.
      if (voResumen == null) {
        return null;
      }
      // Same amounts and differences as getResumenNominaASFAM, with no afiliado attached.
      dto = new NominaAsignacionFamiliarTO(null, voResumen.getMontoEmitido(),
          voResumen.getMontoCompensado(), voResumen.getMontoAceptado(),
          voResumen.getMontoInformado(), voResumen.getMontoCompensado()
              - voResumen.getMontoAceptado(), voResumen.getMontoInformado()
              - voResumen.getMontoCompensado(), voResumen.getMontoAutorizado(),
          voResumen.getMontoAutorizado() - voResumen.getMontoCompensado(),
          voResumen.getMontoAutorizado() - voResumen.getMontoAceptado(), params);
      return dto;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getNominaAsignacionFamiliar");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Reads the same DAO liquidation as getLiquidacionSaldoAFavor and maps it into a
   * ResumenPlanillaCotizacionTO. A null row ends in the wrapped error here, while
   * getMenorPagoEmpresaCotizacionInformada returns null for it.
   */
  public ResumenPlanillaCotizacionTO getSaldoAFavorEmpresaPorCotizacion(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)
      throws Exception {
    ResumenPlanillaCotizacionTO dto = null;
    try {
      VOLiquidacionSaldoAFavor vo = this.dao.getLiquidacionSaldoAFavor(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoRemuneracion.getPeriodoLong());
      // This fills the saldo empresa slot and leaves the saldo caja calculado slot at 0, the
      // reverse of getMenorPagoEmpresaCotizacionInformada. The last value is the absolute value of
      // saldo caja planilla plus saldo empresa calculado minus saldo caja calculado. 5000 + 2000 -
      // 8000 gives 1000, so the sign is lost.
      dto = new ResumenPlanillaCotizacionTO(vo.getCotizacionInformada(), vo
          .getCotizacionCalculada(), vo.getAsignacionFamiliarInformada(), vo
          .getAsignacionFamiliarAutorizada(), vo
          .getAsignacionFamiliarAceptada(), vo.getSaldoCajaPlanilla(), 0L, vo
          .getSaldoEmpresaCalculado(), vo.getGravamenes(), Math.abs(vo
          .getSaldoCajaPlanilla()
          + vo.getSaldoEmpresaCalculado() - vo.getSaldoCajaCalculado()));
      return dto;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getSaldoAFavorEmpresaPorCotizacion");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * lista must not be null; otherwise this throws a NullPointerException outside any wrapping. The
   * same holds for the other sum helpers below.
   */
  public SumaNominaAsignacionFamiliarTO getSumaNominasAsignacionFamiliar(Collection lista) throws Exception {
    SumaNominaAsignacionFamiliarTO dtoSuma = null;
    long totalCompensado = 0;
    long totalAutorizado = 0;
    long totalDiferencia = 0;
    for (Iterator it = lista.iterator(); it.hasNext();) {
      NominaAsignacionFamiliarTO dto = (NominaAsignacionFamiliarTO) it.next();
      totalCompensado += dto.getMontoCompensado();
      totalAutorizado += dto.getMontoAutorizado();
      totalDiferencia += dto.getMontoDiferencia();
    }
    dtoSuma = new SumaNominaAsignacionFamiliarTO(totalCompensado,
        totalAutorizado, totalDiferencia);
    return dtoSuma;
  }

  /**
   * Adds the five columns of DesarrolloAbonoTO rows. For rows built by getDesarrolloAbono or
   * getListaDesarrolloAbono, whose saldo is saldo anterior minus abono, totalSaldo equals
   * totalSaldoAnterior minus totalAbono.
   */
  public SumaDesarrolloAbonoTO getSumaDesarrollosAbono(Collection lista)
      throws Exception {
    SumaDesarrolloAbonoTO dtoSuma = null;
    long totalMontoCargado = 0;
    long totalAbonosAnteriores = 0;
    long totalSaldoAnterior = 0;
    long totalAbono = 0;
    long totalSaldo = 0;
    for (Iterator it = lista.iterator(); it.hasNext();) {
      DesarrolloAbonoTO dto = (DesarrolloAbonoTO) it.next();
      totalMontoCargado += dto.getMontoCarga();
      totalAbonosAnteriores += dto.getAbonosAnteriores();
      totalSaldoAnterior += dto.getSaldoAnterior();
      totalAbono += dto.getAbono();
      totalSaldo += dto.getSaldo();
    }
    dtoSuma = new SumaDesarrolloAbonoTO(totalMontoCargado,
        totalAbonosAnteriores, totalSaldoAnterior, totalAbono, totalSaldo);
    return dtoSuma;
  }

  /**
   * Sums montoEndosado of ChequePagoTO rows: cheques of 120000 and 80000 give 200000.
   */
  public long getTotalChequesPago(Collection lista) throws Exception {
    long total = 0;
    for (Iterator it = lista.iterator(); it.hasNext();) {
      ChequePagoTO dto = (ChequePagoTO) it.next();
      total += dto.getMontoEndosado();
    }
    return total;
  }

  /**
   * Sums the totals of CreditoMorosoTO rows; for rows from getListaCreditoMoroso those totals
   * already include gravamenes.
   */
  public long getTotalCreditosMorosos(Collection lista) throws Exception {
    long total = 0;
    for (Iterator it = lista.iterator(); it.hasNext();) {
      CreditoMorosoTO dto = (CreditoMorosoTO) it.next();
      total += dto.getTotal();
    }
    return total;
  }

  /**
   * Elements must be GravamenesConceptoTO, as returned by getListaGravamenesConcepto.
   */
  public long getTotalGravamenesConcepto(Collection lista) throws Exception {
    long total = 0;
    for (Iterator it = lista.iterator(); it.hasNext();) {
      GravamenesConceptoTO dto = (GravamenesConceptoTO) it.next();
      total += dto.getGravamenes();
    }
    return total;
  }

  /**
   * Sums monto of MovimientoLiquidacionTO rows. Rows from the five-argument
   * getListaMovimientoLiquidacion already include gravamenes, and those from the seven-argument
   * form do not.
   */
  public long getTotalMovimeintosLiquidacion(Collection lista) throws Exception {
    long total = 0;
    for (Iterator it = lista.iterator(); it.hasNext();) {
      MovimientoLiquidacionTO dto = (MovimientoLiquidacionTO) it.next();
      total += dto.getMonto();
    }
    return total;
  }

  /**
   * Sums only the saldo column of rows from getListaSaldoAFavorEmpresaPorCotizacion.
   */
  public long getTotalSaldosAFavorEmpresaPorCotizacion(Collection lista) throws Exception {
    long total = 0;
    for (Iterator it = lista.iterator(); it.hasNext();) {
      SaldoAFavorEmpresaPorCotizacionTO dto = (SaldoAFavorEmpresaPorCotizacionTO) it.next();
      total += dto.getSaldo();
    }
    return total;
  }

  /**
   * The DAO result is not checked, so an unknown affiliate ends in the wrapped error. The check
   * digit comes from the DAO row, which lets getListaCreditoMoroso pass a RutTO built from the
   * number alone.
   */
  public AfiliadoTO getAfiliado(RutTO rutAfiliado) throws Exception {
    AfiliadoTO dtoAfiliado = null;
    VOAfiliado voAfiliado = null;
    try {
      voAfiliado = this.dao.getAfiliado(rutAfiliado.getRut());
      RutTO dtoRUT = new RutTO(voAfiliado.getRut(), voAfiliado.getDv());
      dtoAfiliado = new AfiliadoTO(dtoRUT, voAfiliado.getApellidoPaterno(),
          voAfiliado.getApellidoMaterno(), voAfiliado.getNombre());
      return dtoAfiliado;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getAfiliado");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  public Collection getListaLlaveCarga(RutTO rutEmpresa, int codigoOficina,
      int codigoSucursal, int codigoConcepto, PeriodoTO periodoRemuneracion)
      throws Exception {
    Collection rets = null;
    try {
      rets = this.dao.getListaLlaveCarga(rutEmpresa.getRut(), codigoOficina,
          codigoSucursal, codigoConcepto, periodoRemuneracion.getPeriodoLong());
      // The DAO collection is returned as is, without conversion to transfer objects.
      if (rets == null) {
        throw new Exception("No hay detalles");
      }
      return rets;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getListaLlaveCarga");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Copies the compensation record for one key and adds one difference; a null record ends in the
   * wrapped error.
   */
  public CompensacionSaldoAFavorTO getCompensacionSaldoAFavor(long llave) throws Exception {
    CompensacionSaldoAFavorTO dto = null;
    VOCompensacionSaldoAFavor vo = null;
    try {
      vo = this.dao.getCompensacionSaldoAFavor(llave);
      // The fourth value is cotizacion 06 minus asignacion familiar compensada: 50000 - 12000 =
      // 38000.
      dto = new CompensacionSaldoAFavorTO(vo.getFolioComprobante(), vo
          .getMontoCotizacion06(),
          vo.getMontoAsignacionFamiliarCompensada(), vo.getMontoCotizacion06()
              - vo.getMontoAsignacionFamiliarCompensada(), vo
              .getMontoCreditosDescontados(), vo.getMontoLeasingDescontadas(),
          vo.getMontoOtros(), vo.getMontoCompensado(), vo
              .getTotalSaldoAFavor());
      return dto;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getCompensacionSaldoAFavor");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

  /**
   * Lists the cheques behind the concept 751 traspaso keys of one period; the concept code is
   * fixed in the call, not taken from the caller.
   */
  public Collection getChequesReemplazados(RutTO rutEmpresa,
      int codigoOficina, int codigoSucursal, PeriodoTO periodoRemuneracion)
      throws Exception {
    Collection lista = new ArrayList();
    // This method has no try block, so DAO exceptions reach the caller unwrapped. Only traspaso
    // keys of concept 751 are read.
    Collection listaLlaveTraspaso = this.dao.getListaLlaveTraspaso(rutEmpresa
        .getRut(), codigoOficina, codigoSucursal, periodoRemuneracion
        .getPeriodoLong(), 751);
    ChequeVO chequeVO = null;
    // Each key costs two DAO queries, one for the movement folio and one for its cheque. A null
    // key list throws NullPointerException straight to the caller.
    for (Iterator it = listaLlaveTraspaso.iterator(); it.hasNext();) {
      long llaveTraspaso = ((Long) it.next()).longValue();
      long folioMovimiento = this.dao.getFolioMovimiento(llaveTraspaso);
      chequeVO = this.dao.getCheque(folioMovimiento);
      // Keys whose movement has no cheque are skipped silently.
      if (chequeVO != null) {
        // Unlike getChequePago, the cashing date is wrapped in a FechaTO whatever the cheque
        // state.
        ChequeTO chequeTO = new ChequeTO(chequeVO.getNumeroCheque(), chequeVO
            .getBanco(), chequeVO.getNumeroCuentaCorriente(), chequeVO
            .getMontoEndosado(), new FechaTO(chequeVO.getFechaEmision()),
            chequeVO.getFolioComprobante(), chequeVO.getEstadoCheque(),
            new FechaTO(chequeVO.getFechaCobro()));
        lista.add(chequeTO);
      }
    }
    return lista;
  }

  /**
   * Maps the same DAO liquidation as getSaldoAFavorEmpresaPorCotizacion into a
   * ResumenPlanillaCotizacionTO, with the caja balances in place of the empresa one.
   */
  public ResumenPlanillaCotizacionTO getMenorPagoEmpresaCotizacionInformada(
      RutTO rutEmpresa, int codigoOficina, int codigoSucursal,
      PeriodoTO periodoRemuneracion) throws Exception {
    ResumenPlanillaCotizacionTO dto = null;
    try {
      VOLiquidacionSaldoAFavor vo = this.dao.getLiquidacionSaldoAFavor(
          rutEmpresa.getRut(), codigoOficina, codigoSucursal,
          periodoRemuneracion.getPeriodoLong());
      // A missing liquidation yields null rather than an exception.
      if (vo == null) {
        return null;
      }
      // This fills saldo caja calculado and leaves the saldo empresa slot at 0. The last value is
      // the size of the gap between saldo caja planilla and saldo caja calculado, so 3000 against
      // 4500 gives 1500 whichever is larger.
      dto = new ResumenPlanillaCotizacionTO(vo.getCotizacionInformada(), vo
          .getCotizacionCalculada(), vo.getAsignacionFamiliarInformada(), vo
          .getAsignacionFamiliarAutorizada(), vo
          .getAsignacionFamiliarAceptada(), vo.getSaldoCajaPlanilla(), vo
          .getSaldoCajaCalculado(), 0L, vo.getGravamenes(), Math.abs(vo
          .getSaldoCajaPlanilla()
          - vo.getSaldoCajaCalculado()));
      return dto;
    } catch (Exception e) {
      StringBuffer msg = new StringBuffer();
      msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
          "#getMenorPagoEmpresaCotizacionInformada");
      msg.append("\r\n\tCausa: ").append("error propagado.");
      throw new Exception(msg.toString(), e);
    }
  }

}
