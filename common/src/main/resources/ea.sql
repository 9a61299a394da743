-- Schema of the database that both parts read through "jdbc/ea" (DB2 on the host).
-- Tables and columns as the DAOs' queries name them, created unquoted.

CREATE SCHEMA IF NOT EXISTS AFDTA;
CREATE SCHEMA IF NOT EXISTS CMDTA;
CREATE SCHEMA IF NOT EXISTS CRDTA;
CREATE SCHEMA IF NOT EXISTS RCDTA;
CREATE SCHEMA IF NOT EXISTS CCDTA;

-- ==== credito ====
-- Workers (afiliados): rut, check digit, surnames, name.
CREATE TABLE AFDTA.AF02F1 (
	SE5FAJC NUMERIC(9, 0) NOT NULL,
	SE5FBH3 CHAR(1),
	SE5FBIM CHAR(20),
	SE5FBIK CHAR(20),
	SE5FBIO CHAR(30)
);

-- Employers (empresas): rut, check digit, name.
CREATE TABLE CMDTA.CM02F1 (
	CMNA NUMERIC(9, 0) NOT NULL,
	CMOA CHAR(1),
	CMPA CHAR(40)
);

-- Social credits: office and folio, worker and employer, amounts, grant date yymmdd (CREOTOFEC),
-- rate, tax, state (CREESTPTM 0 new, 1 current, 2 overdue, 9 paid off), debt situation
-- (CREDEUSIT, 2 left out of the listings), guarantors' ruts (0 when none).
CREATE TABLE CRDTA.CSF1000 (
	OFIPRO NUMERIC(3, 0) NOT NULL,
	CREFOL NUMERIC(8, 0) NOT NULL,
	AFIRUT NUMERIC(9, 0) NOT NULL,
	AFIRUTDV CHAR(1),
	AFINOM CHAR(40),
	EMPRUT NUMERIC(9, 0) NOT NULL,
	CRENOMMON NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CREREAMON NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CRECUOTOT NUMERIC(2, 0) DEFAULT 0 NOT NULL,
	CRECUOMON NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CREOTOFEC NUMERIC(6, 0) DEFAULT 0 NOT NULL,
	CRETAS NUMERIC(5, 2) DEFAULT 0 NOT NULL,
	CREIMPMON NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CREESTPTM NUMERIC(1, 0) NOT NULL,
	CREDEUSIT NUMERIC(1, 0) DEFAULT 0 NOT NULL,
	RUTAVAL1 NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	RUTAVAL2 NUMERIC(9, 0) DEFAULT 0 NOT NULL
);

-- Cuotas of a credit: due date yyyymmdd (CUOVENFEC), capital, interest, payments (abono),
-- capital balance after the cuota, state (0 new, 1 current, 2 overdue, 3 judicial, 4 bankruptcy,
-- 5 uncollectable, 6 written off, 9 paid).
CREATE TABLE RCDTA.CSF200 (
	XOFIPRO NUMERIC(3, 0) NOT NULL,
	XCREFOL NUMERIC(8, 0) NOT NULL,
	CUONUM NUMERIC(2, 0) NOT NULL,
	CUOVENFEC NUMERIC(8, 0) NOT NULL,
	CUOMONCAP NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CUOMONINT NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CUOMONABO NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CUOSALCAP NUMERIC(9, 0) DEFAULT 0 NOT NULL,
	CUOEST NUMERIC(1, 0) NOT NULL
);

-- Insurances of a credit: type (SC cesantía, SD desgravamen, SV vida) and amount.
CREATE TABLE CRDTA.CRF1850 (
	OFIPRO NUMERIC(3, 0) NOT NULL,
	CREFOL NUMERIC(8, 0) NOT NULL,
	TIPOSEG CHAR(2) NOT NULL,
	MONTOSEG NUMERIC(9, 0) DEFAULT 0 NOT NULL
);
-- ==== end credito ====


-- ==== ctacte ====
-- Current account (cuenta corriente) of an employer (EMPRUT) in an office (CODOFI) and one of
-- its branches (CODSUC).

-- Offices.
CREATE TABLE CCDTA.CCOFI (
  CODOFI INTEGER NOT NULL PRIMARY KEY,
  NOMOFI CHAR(40) NOT NULL
);

-- An employer's branches in an office.
CREATE TABLE CCDTA.CCSUC (
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  NOMSUC CHAR(40) NOT NULL,
  PRIMARY KEY (EMPRUT, CODOFI, CODSUC)
);

-- Concepts: TIPCON 'I' to collect, 'E' to pay; GRAVAM 'Y' when it carries gravámenes; SUBSIS 'Y'
-- when it has a subsystem. Codes 1, 2 and 3 have rows too (texts only).
CREATE TABLE CCDTA.CCCON (
  CODCON INTEGER NOT NULL PRIMARY KEY,
  GLOSA CHAR(40) NOT NULL,
  DESCRI CHAR(80) NOT NULL,
  MENSAJ CHAR(80) NOT NULL,
  TIPCON CHAR(1) NOT NULL,
  GRAVAM CHAR(1) NOT NULL,
  SUBSIS CHAR(1) NOT NULL
);

-- Ledger lines of a concept and remuneration period (PERREM yyyymm). MOVTIP 1 and 2 are cargas,
-- 3 abonos, 4 liquidated payments; MOVMON > 0. MOVGRA holds the line's gravámenes (0 on tipo 1).
-- LIQFEC is the date of the liquidation (CCLIQ) the line is in; null while it is open (vigente).
CREATE TABLE CCDTA.CCMOV (
  MOVFOL BIGINT NOT NULL PRIMARY KEY,
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  CODCON INTEGER NOT NULL,
  PERREM INTEGER NOT NULL,
  MOVFEC DATE NOT NULL,
  MOVTIP INTEGER NOT NULL,
  MOVMON BIGINT NOT NULL,
  MOVGRA BIGINT DEFAULT 0 NOT NULL,
  MOVDES CHAR(60) DEFAULT '' NOT NULL,
  LIQFEC DATE
);

-- Liquidations of an employer's current account, by date; FOLCOM is the voucher folio (0: none).
-- The liquidation period is the yyyymm of LIQFEC.
CREATE TABLE CCDTA.CCLIQ (
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  LIQFEC DATE NOT NULL,
  FOLCOM BIGINT DEFAULT 0 NOT NULL,
  PRIMARY KEY (EMPRUT, CODOFI, CODSUC, LIQFEC)
);

-- ---- ctacte: planillas, family allowance ----

-- Contribution forms (planillas de cotización) of an employer's branch, by barcode (CODBAR) and
-- remuneration period (PERREM yyyymm): Fonasa and Isapre workers (men, women) and taxable pay,
-- the 0.6 % Fonasa amount, totals, family allowance compensated (ASFCOM) and what is still unpaid
-- (SALDO; above 0 it is a planilla without payment, concept 1).
CREATE TABLE CCDTA.CCPLA (
  CODBAR BIGINT NOT NULL PRIMARY KEY,
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  PERREM INTEGER NOT NULL,
  HOMFON INTEGER DEFAULT 0 NOT NULL,
  MUJFON INTEGER DEFAULT 0 NOT NULL,
  REMFON BIGINT DEFAULT 0 NOT NULL,
  MON06F BIGINT DEFAULT 0 NOT NULL,
  HOMISA INTEGER DEFAULT 0 NOT NULL,
  MUJISA INTEGER DEFAULT 0 NOT NULL,
  REMISA BIGINT DEFAULT 0 NOT NULL,
  HOMTOT INTEGER DEFAULT 0 NOT NULL,
  MUJTOT INTEGER DEFAULT 0 NOT NULL,
  REMTOT BIGINT DEFAULT 0 NOT NULL,
  ASFCOM BIGINT DEFAULT 0 NOT NULL,
  SALDO BIGINT DEFAULT 0 NOT NULL
);

-- Family-allowance payroll (nómina ASFAM) of a period: one row per worker (AFIRUT, named in
-- AF02F1) with the amount the employer compensated (ASFCOM) and the amount authorized (ASFAUT).
CREATE TABLE CCDTA.CCNAF (
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  PERREM INTEGER NOT NULL,
  AFIRUT DECIMAL(9) NOT NULL,
  ASFCOM BIGINT DEFAULT 0 NOT NULL,
  ASFAUT BIGINT DEFAULT 0 NOT NULL,
  PRIMARY KEY (EMPRUT, CODOFI, CODSUC, PERREM, AFIRUT)
);

-- The payroll's summary for the period: amounts emitted, accepted and informed. Its compensated
-- and authorized amounts are the sums of the period's CCNAF rows.
CREATE TABLE CCDTA.CCRNA (
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  PERREM INTEGER NOT NULL,
  ASFEMI BIGINT DEFAULT 0 NOT NULL,
  ASFACE BIGINT DEFAULT 0 NOT NULL,
  ASFINF BIGINT DEFAULT 0 NOT NULL,
  PRIMARY KEY (EMPRUT, CODOFI, CODSUC, PERREM)
);


-- ---- ctacte: saldo a favor, compensations, traspasos, cheques, credit payments ----

-- Saldo a favor of an employer's planilla by remuneration period: the amounts informed on the
-- planilla and those the fund calculated (cotizacion, asignacion familiar, saldos caja/empresa).
-- The same row is the period's planilla summary (getResumenPlanillaCotizacion).
CREATE TABLE CCDTA.CCSAF (
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  PERREM INTEGER NOT NULL,
  COTINF BIGINT NOT NULL,
  COTCAL BIGINT NOT NULL,
  ASFAUT BIGINT NOT NULL,
  ASFINF BIGINT NOT NULL,
  ASFACE BIGINT NOT NULL,
  SCJPLA BIGINT NOT NULL,
  SCJCAL BIGINT NOT NULL,
  SEMPLA BIGINT NOT NULL,
  SEMCAL BIGINT NOT NULL,
  GRAVAM BIGINT NOT NULL,
  TOTINF BIGINT NOT NULL,
  TOTCAL BIGINT NOT NULL,
  PRIMARY KEY (EMPRUT, CODOFI, CODSUC, PERREM)
);

-- Compensation of a saldo a favor carga, keyed by the carga's ledger line (CCMOV.MOVFOL, the
-- carga key): voucher folio, cotizacion 0.6 %, asignacion familiar compensada, what was discounted
-- for credits, leasing and others, and the total saldo a favor.
CREATE TABLE CCDTA.CCCMP (
  MOVFOL BIGINT NOT NULL PRIMARY KEY,
  FOLCOM BIGINT NOT NULL,
  COT06 BIGINT NOT NULL,
  ASFCOM BIGINT NOT NULL,
  CREDES BIGINT NOT NULL,
  LEADES BIGINT NOT NULL,
  OTRDES BIGINT NOT NULL,
  TOTSAF BIGINT NOT NULL
);

-- Traspasos of a concept and remuneration period, by key (TRALLA); MOVFOL is the ledger line
-- that paid it (0: none).
CREATE TABLE CCDTA.CCTRA (
  TRALLA BIGINT NOT NULL PRIMARY KEY,
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  CODCON INTEGER NOT NULL,
  PERREM INTEGER NOT NULL,
  MOVFOL BIGINT DEFAULT 0 NOT NULL
);

-- Cheques issued for a liquidation's voucher (FOLCOM) or for a ledger line (MOVFOL, null when
-- none). ESTADO 'Pagado' once cashed, on FECCOB (null until then).
CREATE TABLE CCDTA.CCCHQ (
  BANCO CHAR(30) NOT NULL,
  CTACTE CHAR(20) NOT NULL,
  NUMCHQ CHAR(15) NOT NULL,
  MONTO BIGINT NOT NULL,
  FECEMI DATE NOT NULL,
  FOLCOM BIGINT DEFAULT 0 NOT NULL,
  ESTADO CHAR(15) NOT NULL,
  FECCOB DATE,
  MOVFOL BIGINT,
  PRIMARY KEY (BANCO, CTACTE, NUMCHQ)
);

-- Credit cuotas paid in a liquidation (LIQFEC) under a concept: the worker (AF02F1), credit folio,
-- cuota, amount and gravamenes paid.
CREATE TABLE CCDTA.CCABC (
  EMPRUT DECIMAL(9) NOT NULL,
  CODOFI INTEGER NOT NULL,
  CODSUC INTEGER NOT NULL,
  CODCON INTEGER NOT NULL,
  LIQFEC DATE NOT NULL,
  AFIRUT DECIMAL(9) NOT NULL,
  CREFOL BIGINT NOT NULL,
  CUONUM INTEGER NOT NULL,
  MONTO BIGINT NOT NULL,
  GRAVAM BIGINT DEFAULT 0 NOT NULL,
  PRIMARY KEY (EMPRUT, CODOFI, CODSUC, LIQFEC, CREFOL, CUONUM)
);

-- ==== end ctacte ====
