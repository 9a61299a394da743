/*
 * Turns rows read through a data-access object into transfer objects for credit inquiries:
 * companies, affiliates, credits with their balances, instalment lists, repayment tables, credit
 * summaries and payoff balances. Every method that calls the DAO uses the one instance obtained in
 * the constructor and rewraps failures in a new Exception whose message names this class and the
 * method, keeping the original as its cause. The credit and instalment listings split instalments
 * by state: those in any of five states (moroso, judicial, quiebra, incobrable, castigado) add
 * interest and readjustment charges fetched from the DAO to capital plus interest minus payments.
 * getMontoTotalCreditos and getResumenCuotas work on collections shaped like those built by
 * getCreditosValidos and getCuotasValidas, and getOpciones works on AfiliadoTO collections like
 * those from getAfiliadosConCreditosValidos.
 */
package cl.solnoria.ea.credito.businesslogic;

import cl.solnoria.ea.credito.dao.DAO;
import cl.solnoria.ea.credito.dao.DAOFactory;
import cl.solnoria.ea.credito.dto.AfiliadoTO;
import cl.solnoria.ea.credito.dto.AvalTO;
import cl.solnoria.ea.credito.dto.CreditoTO;
import cl.solnoria.ea.credito.dto.CuotaTO;
import cl.solnoria.ea.credito.dto.EmpresaTO;
import cl.solnoria.ea.credito.dto.FechaTO;
import cl.solnoria.ea.credito.dto.OpcionTO;
import cl.solnoria.ea.credito.dto.ResumenCuotasTO;
import cl.solnoria.ea.credito.dto.ResumenTablaDesarrolloTO;
import cl.solnoria.ea.credito.dto.RutTO;
import cl.solnoria.ea.credito.dto.SaldoDeudaCapitalParaFiniquitoTO;
import cl.solnoria.ea.credito.dto.TablaDesarrolloTO;
import cl.solnoria.ea.credito.vo.AfiliadoVO;
import cl.solnoria.ea.credito.vo.CreditoVO;
import cl.solnoria.ea.credito.vo.CuotaVO;
import cl.solnoria.ea.credito.vo.EmpresaVO;
import cl.solnoria.ea.credito.vo.GravamenesMorosidadCreditoVO;
import cl.solnoria.ea.credito.vo.SeguroCreditoVO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BusinessLogicImpl implements BusinessLogic {

	/**
	 * Set once in the constructor and shared by every method that reads data; no method reassigns
	 * it.
	 */
	protected DAO dao;

	/**
	 * Obtains the DAO from the factory singleton; any failure there is rethrown with a message
	 * naming this constructor, so construction fails instead of leaving dao null.
	 */
	public BusinessLogicImpl() throws Exception {
		super();
		try {
			this.dao = DAOFactory.singlton().newInstance();
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();			
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#BusinessLogicImpl");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}

	}

	/**
	 * Looks up the company by RUT number and copies its RUT, check digit and name into a transfer
	 * object. A DAO failure, or a null result that fails on its first getter, is rewrapped naming
	 * this method.
	 */
	public EmpresaTO getEmpresa(long rutEmpresa) throws Exception {
		try {
			EmpresaVO voEmpresa = this.dao.getEmpresa(rutEmpresa);
			RutTO rutTO = new RutTO(voEmpresa.getRut(), voEmpresa.getDv());
			EmpresaTO empresaTO = new EmpresaTO(rutTO, voEmpresa.getNombre());			
			return empresaTO;
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();			
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#getEmpresa");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Same lookup as getEmpresa but for an affiliate, copying RUT, check digit, both surnames and
	 * name.
	 */
	public AfiliadoTO getAfiliado(long rutAfiliado) throws Exception {
		try {
			AfiliadoVO voAfiliado = this.dao.getAfiliado(rutAfiliado);
			RutTO rutTO = new RutTO(voAfiliado.getRut(), voAfiliado.getDv());
			AfiliadoTO afiliadoTO = new AfiliadoTO(rutTO,
					voAfiliado.getApellidoPaterno(), voAfiliado
							.getApellidoMaterno(), voAfiliado.getNombre());
			return afiliadoTO;
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#getAfiliado");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Fetches the company's affiliates that have credits, passing 7 as the DAO's third argument as
	 * the other credit queries here do, and maps each to an AfiliadoTO in the DAO's iteration
	 * order. Only the DAO call is wrapped; a null collection or an element that is not an
	 * AfiliadoVO throws unwrapped from the loop.
	 */
	public Collection getAfiliadosConCreditosValidos(long rutEmpresa)
			throws Exception {
		Iterator it = null;
		AfiliadoVO voAfiliado = null;
		Collection c = null;
		Collection rets = null;
		try {
			c = this.dao.getAfiliadosConCreditos(rutEmpresa, 7);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();			
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName()).append(
					"#getAfiliadosConCreditosValidos");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		rets = new ArrayList();
		it = c.iterator();
		while (it.hasNext()) {
			voAfiliado = (AfiliadoVO) it.next();
			RutTO rutTO = new RutTO(voAfiliado.getRut(), voAfiliado.getDv());
			AfiliadoTO afiliadoTO = new AfiliadoTO(rutTO,
					voAfiliado.getApellidoPaterno(), voAfiliado
							.getApellidoMaterno(), voAfiliado.getNombre());
			rets.add(afiliadoTO);
		}
		return rets;
	}

	/**
	 * Builds one CreditoTO per credit of the affiliate at the company. For each credit it sums the
	 * instalments into a current and a delinquent balance, resolves up to two guarantors, and
	 * attaches a map identifying the credit.
	 */
	public Collection getCreditosValidos(long rutEmpresa, long rutAfiliado)
			throws Exception {
		Iterator itCreditos = null;
		Collection creditos = null;
		Collection rets = null;
		// Taken once per call, so every delinquent instalment of every credit gets its charges up
		// to the same day.
		FechaTO fechaActualTO = new FechaTO(new Date(System.
				currentTimeMillis()));
		try {
			creditos = this.dao.getCreditos(rutEmpresa, rutAfiliado, 7);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();			
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#getCreditosValidos");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		rets = new ArrayList();
		itCreditos = creditos.iterator();
		while (itCreditos.hasNext()) {
			// Reset for each credit so sums never carry over from one credit to the next.
			long saldoVigente = 0;
			long saldoMoroso = 0;
			CreditoVO voCredito = (CreditoVO) itCreditos.next();
			// Keys rutEmpresa, rutAfiliado, codigoOficinaProceso and folio identify this credit;
			// the map goes unchanged into the CreditoTO.
			Map paramsCuota = new HashMap();
			paramsCuota.put("rutEmpresa", new Long(rutEmpresa));
			paramsCuota.put("rutAfiliado", new Long(rutAfiliado));
			paramsCuota.put("codigoOficinaProceso", new Integer(voCredito
					.getCodigoOficinaProceso()));
			paramsCuota.put("folio", new Long(voCredito.getFolio()));
			Collection cuotas = null;
			CuotaVO voCuota = null;
			try {
				cuotas = this.dao.getCuotas(voCredito
						.getCodigoOficinaProceso(), voCredito.getFolio(),
						127);
				Iterator itCuotas = cuotas.iterator();
				while (itCuotas.hasNext()) {
					voCuota = (CuotaVO) itCuotas.next();
					// Instalments in any of these five states add capital plus interest minus
					// abono plus the DAO's interest and readjustment charges to saldoMoroso; an
					// instalment in any other state adds only capital plus interest minus abono to
					// saldoVigente. Example: capital 10000, interest 500, abono 2000 and charges
					// 300 and 100 add 8900 to the delinquent balance; in another state the same
					// instalment adds 8500 to the current one.
					if (voCuota.getEstado() == ESTADO_CUOTA_MOROSO
							|| voCuota.getEstado() == ESTADO_CUOTA_JUDICIAL
							|| voCuota.getEstado() == ESTADO_CUOTA_QUIEBRA
							|| voCuota.getEstado() == ESTADO_CUOTA_INCOBRABLE
							|| voCuota.getEstado() == ESTADO_CUOTA_CASTIGADO) {
						FechaTO fechaVencimientoTO = null;
						GravamenesMorosidadCreditoVO voGravamenes = null;
						try {
							fechaVencimientoTO = new FechaTO(voCuota.
									getFechaVencimiento());
						} catch (Exception e) {
							StringBuffer msg = new StringBuffer();							
							msg.append("\r\n\tAtrapado en: ").append(
									getClass().getName()).append(
									"#getCreditosValidos");
							msg.append("\r\n\tCausa: error propagado.");
							throw new Exception(msg.toString(), e);
						}
						try {
							// The DAO receives the instalment key, its due date and today's date
							// as FechaTO longs, and the unpaid amount capital plus interest minus
							// abono.
							voGravamenes = this.dao.
									getGravamenesMorosidadCredito(voCuota.
									getCodigoOficinaProceso(), voCuota.
									getFolio(), voCuota.getNumero(),
									fechaVencimientoTO.getFechaLong(),
									fechaActualTO.getFechaLong(), 
									voCuota.getCapital() + voCuota.getInteres()
									- voCuota.getAbono());
						} catch (Exception e) {
							StringBuffer msg = new StringBuffer();
							msg.append("\r\n\tAtrapado en: ").append(
									getClass().getName()).append(
									"#getCreditosValidos");
							msg.append("\r\n\tCausa: error propagado.");
							throw new Exception(msg.toString(), e);
						}
						saldoMoroso += ((voCuota.getCapital() + voCuota
								.getInteres() - voCuota.getAbono() +
								voGravamenes.getInteres() + 
								voGravamenes.getReajuste()));
					} else {
						saldoVigente += ((voCuota.getCapital() + voCuota
								.getInteres() - voCuota.getAbono()));
					}
				}
			} catch (Exception e) {
				StringBuffer msg = new StringBuffer();				
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
						.append("#getCreditosValidos");
				msg.append("\r\n\tCausa: error propagado.");
				throw new Exception(msg.toString(), e);
			}
			AvalTO avalTO1 = null;
			// A zero RUT means the credit has no first guarantor, and avalTO1 stays null.
			if (voCredito.getRutAval1() != 0L) {
				AfiliadoVO voAfiliado = null;
				try {
					voAfiliado = this.dao.getAfiliado(voCredito.getRutAval1());
				} catch (Exception e) {
					StringBuffer msg = new StringBuffer();				
					msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
							.append("#getCreditosValidos");
					msg.append("\r\n\tCausa: error propagado.");
					throw new Exception(msg.toString(), e);
				}
				// params stays null unless the guarantor also has a credit at this company; then
				// it holds the company and the guarantor's RUT with idChanged set to AFILIADO.
				Map params = null;
				boolean hasCredito = false;
				try {
				hasCredito = this.dao.hasAfiliadoCredito(
						rutEmpresa, voAfiliado.getRut(), 7);
				} catch (Exception e) {
					StringBuffer msg = new StringBuffer();				
					msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
							.append("#getCreditosValidos");
					msg.append("\r\n\tCausa: error propagado.");
					throw new Exception(msg.toString(), e);
				}
				if (hasCredito) {
					params = new HashMap();
					params.put("rutEmpresa", new Long(rutEmpresa));
					params.put("rutAfiliado", new Long(voAfiliado.getRut()));
					params.put("idChanged", "AFILIADO");
				}
				RutTO rutTOAval = new RutTO(voAfiliado.getRut(), voAfiliado
						.getDv());
				avalTO1 = new AvalTO(rutTOAval,
						voAfiliado.getApellidoPaterno(), voAfiliado
								.getApellidoMaterno(),
						voAfiliado.getNombre(), params);
			}
			AvalTO avalTO2 = null;
			// The second guarantor is resolved the same way as the first; a zero RUT leaves
			// avalTO2 null.
			if (voCredito.getRutAval2() != 0L) {
				AfiliadoVO voAfiliado = null;
				try {
					voAfiliado = this.dao.getAfiliado(voCredito.getRutAval2());
				} catch (Exception e1) {
					StringBuffer msg = new StringBuffer();				
					msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
							.append("#getCreditosValidos");
					msg.append("\r\n\tCausa: error propagado.");
					throw new Exception(msg.toString(), e1);					
				}
				Map params = null;
				boolean hasCredito = false;
				try {
				hasCredito = this.dao.hasAfiliadoCredito(
						rutEmpresa, voAfiliado.getRut(), 7);
				} catch (Exception e) {
					StringBuffer msg = new StringBuffer();				
					msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
							.append("#getDesarrolloAbono");
					msg.append("\r\n\tCausa: error propagado.");
					throw new Exception(msg.toString(), e);
				}
				if (hasCredito) {
					params = new HashMap();
					params.put("rutEmpresa", new Long(rutEmpresa));
					params.put("rutAfiliado", new Long(voAfiliado.getRut()));
					params.put("idChanged", "AFILIADO");
				}
				RutTO rutTOAval = new RutTO(voAfiliado.getRut(), voAfiliado
						.getDv());
				avalTO2 = new AvalTO(rutTOAval,
						voAfiliado.getApellidoPaterno(), voAfiliado
								.getApellidoMaterno(),
						voAfiliado.getNombre(), params);
			}
			// Both balances are raw sums over every instalment the DAO returned for this credit.
			CreditoTO creditoTO = new CreditoTO(voCredito
					.getCodigoOficinaProceso(), voCredito.getFolio(),
					saldoVigente, saldoMoroso, avalTO1, avalTO2, paramsCuota);
			rets.add(creditoTO);
		}
		return rets;
	}

	/**
	 * Lists a credit's instalments with running totals in DAO order. subtotal is capital plus
	 * interest plus charges minus abono, and acumulado is the sum of the subtotals so far.
	 * Example: subtotals 1000, 1200 and 900 give acumulado 1000, 2200 and 3100.
	 */
	public Collection getCuotasValidas(int codigoOficinaProceso, long folio)
			throws Exception {
		Iterator it = null;
		CuotaVO voCuota = null;
		Collection cuotas = null;
		Collection rets = null;
		CuotaTO cuotaTO = null;
		FechaTO fechaActualTO = new FechaTO(new Date(System.
				currentTimeMillis()));
		try {
			cuotas = this.dao.getCuotas(codigoOficinaProceso, folio, 127);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();				
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#getCuotasValidas");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		// Only a null collection is an error; an empty one yields an empty list.
		if (cuotas == null) {
			throw new Exception("No hay detalles");
		}
		rets = new ArrayList();
		long acumulado = 0;
		it = cuotas.iterator();
		while (it.hasNext()) {
			voCuota = (CuotaVO) it.next();
			FechaTO fechaTO = null;
			try {
				fechaTO = new FechaTO(voCuota.getFechaVencimiento());
			} catch (Exception e) {
				StringBuffer msg = new StringBuffer();				
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
						.append("#getCuotasValidas");
				msg.append("\r\n\tCausa: error propagado.");
				throw new Exception(msg.toString(), e);
			}
			// Stays 0 for instalments outside the five charged states, so their subtotal is just
			// capital plus interest minus abono.
			long gravamenes = 0;
			GravamenesMorosidadCreditoVO voGravamenes = null;
			if (voCuota.getEstado() == ESTADO_CUOTA_MOROSO
					|| 
					voCuota.getEstado() == ESTADO_CUOTA_JUDICIAL
					|| 
					voCuota.getEstado() == ESTADO_CUOTA_QUIEBRA
					|| 
					voCuota.getEstado() == ESTADO_CUOTA_INCOBRABLE
					|| 
					voCuota.getEstado() == ESTADO_CUOTA_CASTIGADO) {
				// Built from the same due date as fechaTO above, but outside any try, so a failure
				// here propagates without the usual wrapping.
				FechaTO fechaVencimientoTO = new FechaTO(voCuota
						.getFechaVencimiento());
				// As in getCreditosValidos, a failure while reading the charges here aborts the
				// whole listing.
				try {
					voGravamenes = this.dao.getGravamenesMorosidadCredito(
							voCuota.getCodigoOficinaProceso(),
							voCuota.getFolio(), voCuota.getNumero(),
							fechaVencimientoTO.getFechaLong(),
							fechaActualTO.getFechaLong(), 
							voCuota.getCapital() + voCuota.getInteres()
							- voCuota.getAbono());
				} catch (Exception e1) {
					StringBuffer msg = new StringBuffer();				
					msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
							.append("#getCuotasValidas");
					msg.append("\r\n\tCausa: error propagado.");
					throw new Exception(msg.toString(), e1);
				}
				gravamenes = (voGravamenes.getInteres() + 
						voGravamenes.getReajuste());
			}
			long subtotal = voCuota.getCapital() + voCuota.getInteres()
					+ gravamenes - voCuota.getAbono();
			acumulado += subtotal;
			String estado = "";
			// A state code not listed leaves the label empty. The labels Vigente and Moroso are
			// the ones getResumenCuotas counts.
			switch (voCuota.getEstado()) {
			case ESTADO_CUOTA_NUEVO:
				estado = "Nuevo";
			break;
			case ESTADO_CUOTA_VIGENTE:
				estado = "Vigente";
			break;
			case ESTADO_CUOTA_MOROSO:
				estado = "Moroso";
			break;
			case ESTADO_CUOTA_JUDICIAL:
				estado = "Judicial";
			break;
			case ESTADO_CUOTA_QUIEBRA:
				estado = "Quiebra";
			break;
			case ESTADO_CUOTA_INCOBRABLE:
				estado = "Incobrable";
			break;
			case ESTADO_CUOTA_CASTIGADO:
				estado = "Castiago";
			break;
			case ESTADO_CUOTA_CANCELADO:
				estado = "Cancelado";
			break;
			}
			// The third value omits the charges while subtotal includes them; for an instalment
			// with no charges the two are equal.
			cuotaTO = new CuotaTO(voCuota.getNumero(), fechaTO, voCuota
					.getCapital()
					+ voCuota.getInteres()
					- voCuota.getAbono(), gravamenes, subtotal, acumulado,
					estado);
			rets.add(cuotaTO);
		}
		return rets;
	}

	/**
	 * Builds the repayment table for a credit, passing 255 rather than 127 to the DAO. Rows carry
	 * capital, interest, remaining capital balance and the state label, with no charges or running
	 * total.
	 */
	public Collection getTablaDesarrollo(int codigoOficinaProceso, long folio) 
			throws Exception {
		Iterator it = null;
		CuotaVO voCuota = null;
		Collection cuotas = null;
		Collection rets = null;
		TablaDesarrolloTO tabladesarrolloTO = null;
		
		try {
			cuotas = this.dao.getCuotas(codigoOficinaProceso, folio, 255);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();				
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#getTablaDesarrollo");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
		
		if (cuotas == null) {
			throw new Exception("No hay detalles");
		}
		
		rets = new ArrayList();
		it = cuotas.iterator();
		while (it.hasNext()) {
			voCuota = (CuotaVO) it.next();
			FechaTO fechaTO = null;
			try {
				fechaTO = new FechaTO(voCuota.getFechaVencimiento());
			} catch (Exception e) {
				StringBuffer msg = new StringBuffer();				
				msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
						.append("#getTablaDesarrollo");
				msg.append("\r\n\tCausa: error propagado.");
				throw new Exception(msg.toString(), e);
			}
			String estado = "";
			switch (voCuota.getEstado()) {
			case ESTADO_CUOTA_NUEVO:
				estado = "Nuevo";
			break;
			case ESTADO_CUOTA_VIGENTE:
				estado = "Vigente";
			break;
			case ESTADO_CUOTA_MOROSO:
				estado = "Moroso";
			break;
			case ESTADO_CUOTA_JUDICIAL:
				estado = "Judicial";
			break;
			case ESTADO_CUOTA_QUIEBRA:
				estado = "Quiebra";
			break;
			case ESTADO_CUOTA_INCOBRABLE:
				estado = "Incobrable";
			break;
			case ESTADO_CUOTA_CASTIGADO:
				estado = "Castiago";
			break;
			case ESTADO_CUOTA_CANCELADO:
				estado = "Cancelado";
			break;
			}
			tabladesarrolloTO = new TablaDesarrolloTO(voCuota.getNumero(), 
					fechaTO, 
					voCuota.getCapital(), 
					voCuota.getInteres(), 
					voCuota.getSaldoCapital(), 
					estado);
			rets.add(tabladesarrolloTO);
		}
		return rets;
	}

	protected void getXXX() throws Exception{
		
	}
	
	/**
	 * Builds select options with an optional leading entry of value 0 and a prompt label. Only
	 * OPCION_AFILIADO is handled: the value is the RUT number as a decimal string and the label is
	 * formatted RUT, dash, check digit, colon, then both surnames and the name. Any other type
	 * returns null as soon as c has an element; with an empty c the list holds at most the prompt
	 * entry.
	 */
	public Collection getOpciones(Collection c, int type, boolean hasDefaultValue) 
			throws Exception {
		Collection rets = new ArrayList();
		Iterator it = null;
		OpcionTO opcionTO = null;
		if(hasDefaultValue){
			opcionTO = new OpcionTO("0", "-- Seleccione --");
			rets.add(opcionTO);
		}
		it = c.iterator();
		while (it.hasNext()) {
			switch(type){
				case OPCION_AFILIADO:
					AfiliadoTO afiliadoTO = (AfiliadoTO) it.next();
					opcionTO = new OpcionTO(
						new Long(
							afiliadoTO.getRut().getRut()).toString(),
						new StringBuffer().append(afiliadoTO.getRut()
								.getFormattedRut()).append("-").append(
								afiliadoTO.getRut().getDv()).append(": ")
								.append(afiliadoTO.getApellidoPaterno()).append(" ")
								.append(afiliadoTO.getApellidoMaterno()).append(" ")
								.append(afiliadoTO.getNombre()).toString());
					rets.add(opcionTO);
				break;
				default:
					return null;
			}
			
		}// while
		return rets;
	}

	/**
	 * Adds current plus delinquent balance of every CreditoTO into a double; an empty collection
	 * gives 0.
	 */
	public double getMontoTotalCreditos(Collection creditos) 
			throws Exception {
		double total = 0;
		Iterator it = creditos.iterator();
		while(it.hasNext()){
			CreditoTO creditoTO = (CreditoTO) it.next(); 
			total += creditoTO.getSaldoVigente() + creditoTO.getSaldoMoroso();
		}
		return total;
	}

	/**
	 * Counts instalments in total and those labelled Vigente or Moroso, ignoring case, and sums
	 * their subtotals. valorCuota ends as the saldo of the last instalment iterated. A null
	 * collection returns null; an empty one gives a summary of zeros. Example: saldos 500, 500,
	 * 480 and subtotals 500, 620, 480 give valorCuota 480 and total 1600.
	 */
	public ResumenCuotasTO getResumenCuotas(Collection cuotas) 
			throws Exception {
		ResumenCuotasTO resumen = null;
		if(cuotas != null){
			int	numeroCuotas = 0;
			int numeroCuotasVigentes = 0;
			int numeroCuotasMorosas = 0;
			long	valorCuota = 0;
			long total = 0;
			CuotaTO cuota = null;
			Iterator it = cuotas.iterator();
			while(it.hasNext()){
				cuota = (CuotaTO) it.next();
				numeroCuotas++;
				if("Vigente".equalsIgnoreCase(cuota.getEstado())){
					numeroCuotasVigentes++;
				}
				if("Moroso".equalsIgnoreCase(cuota.getEstado())){
					numeroCuotasMorosas++;
				}
				valorCuota = cuota.getSaldo();
				total +=cuota.getSubtotal();
			}
			resumen = new   ResumenCuotasTO(numeroCuotas, 
					numeroCuotasVigentes, 
					numeroCuotasMorosas, 
					valorCuota, 
					total);
			return 	resumen;
		}
		return resumen;
	}

	/**
	 * Reads the credit and its insurances and summarises them; any failure, including a null
	 * credit or insurance collection, is rewrapped naming this method.
	 */
	public ResumenTablaDesarrolloTO getResumenTablaDesarrollo(int codigoOficinaProceso, 
			long folio) 
			throws Exception {
		ResumenTablaDesarrolloTO resumen = null;
		try {
			CreditoVO voCredito = this.dao.getCredito(codigoOficinaProceso, 
					folio, 255);
			// Fecha de otorgamiento en formato AAMMDD; se expande el ano a cuatro digitos
			long fecha = voCredito.getFechaOtorgamiento();
			// Splits the six digits by integer division. Example: 850312 gives ano 85, mes 3, dia
			// 12, then 19850312; 120715 gives ano 12, which is below 40, so 20120715.
			int ano = new Long(fecha/10000).intValue();
			int mes = new Long(fecha/100).intValue() - ano*100;
			int dia = new Long(fecha).intValue() - (ano*10000) - (mes*100);
			if(ano < 40){
				ano += 2000;
			}else{
				ano += 1900;
			}
			fecha = (ano*10000) + (mes*100) + (dia);
			long montoSeguroCesantia 	= 0;
			long montoSeguroDesgravamen = 0;
			long montoSeguroVida 		= 0;
			// SC, SD and SV rows set the unemployment, life-insurance-on-debt and life amounts; a
			// later row of the same type overwrites an earlier one, other codes are ignored, and a
			// missing type stays 0.
			Collection c = this.dao.getSeguroCredito(codigoOficinaProceso, 
					folio);
			SeguroCreditoVO voSeguroCredito = null;
			Iterator it = c.iterator();
			while(it.hasNext()){
				voSeguroCredito = (SeguroCreditoVO) it.next();
				if("SC".equals(voSeguroCredito.getTipoSeguro())){
					montoSeguroCesantia = (voSeguroCredito.getMontoSeguro());
				}else if("SD".equals(voSeguroCredito.getTipoSeguro())){
					montoSeguroDesgravamen = (voSeguroCredito.getMontoSeguro());
				}else if("SV".equals(voSeguroCredito.getTipoSeguro())){
					montoSeguroVida = (voSeguroCredito.getMontoSeguro());
				}
			}

			// The net amount is the nominal minus the three insurances and the tax. Example:
			// nominal 1000000, SC 20000, SD 5000, SV 3000 and tax 8000 give 964000.
			resumen = new  ResumenTablaDesarrolloTO(new FechaTO(fecha), 
					voCredito.getTasaColocacion(), 
					voCredito.getMontoCuota(), 
					(voCredito.getMontoNominal() - 
							(montoSeguroCesantia + 
							montoSeguroDesgravamen + 
							montoSeguroVida + 
							voCredito.getImpuesto())),
					montoSeguroDesgravamen,
					montoSeguroCesantia,
					montoSeguroVida,
					voCredito.getImpuesto(),
					voCredito.getMontoNominal() );
			return 	resumen;
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();				
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#getResumenTablaDesarrollo");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}

	/**
	 * Sends both RUTs as ten-character strings and the payoff date in toString8 form to the DAO,
	 * then parses the fixed-width reply into SaldoDeudaCapitalParaFiniquitoTO records.
	 */
	public Collection getSaldoDeudaCapitalParaFiniquito(RutTO rutEmpresa, 
			RutTO rutAfiliado, FechaTO fechaFiniquito) 
			throws Exception {
		String resultado = "";
		try {
			String formattedRutEmpresa = formatRut(rutEmpresa);
			String formattedRutAfiliado = formatRut(rutAfiliado);
			resultado = this.dao.getSaldoDeudaCapital(formattedRutEmpresa, 
						formattedRutAfiliado, 
						fechaFiniquito.toString8());
			return	string2SaldoDeudaCapital(resultado);
		} catch (Exception e) {
			StringBuffer msg = new StringBuffer();				
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#getSaldoDeudaCapitalParaFiniquito");
			msg.append("\r\n\tCausa: error propagado.");
			throw new Exception(msg.toString(), e);
		}
	}
	
	// Rut y digito verificador rellenados con ceros a la izquierda hasta 10 caracteres
	private String formatRut(RutTO rut){
		// Example: RUT 12345678 with check digit K builds 000000000012345678K, whose last ten
		// characters are 012345678K. A RUT and digit longer than ten characters keeps only its
		// rightmost ten.
		String s = new StringBuffer("0000000000").append(
				rut.getRut()).append(rut.getDv()).toString();
		return s.substring(s.length() - 10, s.length());
	}
	
	// Divide la respuesta en hasta CARD registros de ancho fijo LENGTH
	private Collection string2SaldoDeudaCapital(String s)
			throws Exception {
		int LENGTH = 34;
		int CARD = 10;
		Collection rets = new ArrayList();
		
		// A reply shorter than one record yields an empty list; one longer than ten records, 340
		// characters, is rejected with the whole string in the message.
		if(s.length() < 
				(LENGTH)){
			return rets;		
		}
		
		if(s.length() > (LENGTH * (CARD))
				){
			StringBuffer msg = new StringBuffer();				
			msg.append("\r\n\tAtrapado en: ").append(getClass().getName())
					.append("#string2SaldoDeudaCapital");
			msg.append("\r\n\tCausa: El largo de string es mayor que ").append(
					(LENGTH * (CARD)) + ": String={" + 
							s + "}");
			throw new Exception(msg.toString());
		}
		// Record fields by offset: 0 to 3 office code, 3 to 11 folio, 11 check digit, 12 to 14
		// first instalment, 14 to 16 last instalment, 16 to 25 capital balance and 25 to 34
		// charges. A record containing a space ends parsing, so space padding after the last
		// record returns what was read so far. A non-numeric field throws NumberFormatException,
		// which the caller rewraps.
		for(int offset = 0; offset < CARD; offset++){
			StringBuffer sb = new StringBuffer(s.substring(offset*(LENGTH), 
												(offset+1)*(LENGTH)));
			if(sb.indexOf(" ") >= 0){
				return rets;
			}
			int codigoOficinaProceso = 
				new Integer(sb.substring(0, 3)).intValue();
			long folio = 
				new Long(sb.substring(3, 11)).longValue();
			char digitoVerificador = sb.charAt(11);
			int cuotaInicial = new Integer(sb.substring(12, 14)).intValue();
			int cuotaFinal	= new Integer(sb.substring(14, 16)).intValue(); 
			long saldoCapital = 
				new Long(sb.substring(16, 25)).longValue(); 
			long gravamenes	= 
				new Long(sb.substring(25, 34)).longValue(); 
							
			SaldoDeudaCapitalParaFiniquitoTO dto = 
				new SaldoDeudaCapitalParaFiniquitoTO(
						codigoOficinaProceso, 
	 					folio, 
						digitoVerificador, 
						cuotaInicial, 
						cuotaFinal, 
						saldoCapital, 
						gravamenes );
			rets.add(dto);
		}
		return rets;
	}	
}
