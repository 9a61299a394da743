-- Schema of the database that both parts read through "jdbc/ea" (DB2 on the host).
-- Tables and columns as the given SQL names them, created unquoted.

CREATE SCHEMA IF NOT EXISTS AFDTA;
CREATE SCHEMA IF NOT EXISTS CMDTA;
CREATE SCHEMA IF NOT EXISTS CRDTA;
CREATE SCHEMA IF NOT EXISTS RCDTA;
CREATE SCHEMA IF NOT EXISTS CCDTA;

-- ==== 001_credito ====

-- ==== end 001_credito ====


-- ==== 002_cl ====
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

-- ---- 002_cl K1-K8: planillas, family allowance ----

-- ---- end 002_cl K1-K8 ----


-- ---- 002_cl K9-K14: saldo a favor, compensations, traspasos, cheques, credit payments ----

-- Saldo a favor of an employer's planilla by remuneration period: the amounts informed on the
-- planilla and those the fund calculated (cotizacion, asignacion familiar, saldos caja/empresa).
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

-- TEMP until credito merge: the workers table, as the credito branch creates it.
CREATE TABLE AFDTA.AF02F1 (
	SE5FAJC NUMERIC(9, 0) NOT NULL,
	SE5FBH3 CHAR(1),
	SE5FBIM CHAR(20),
	SE5FBIK CHAR(20),
	SE5FBIO CHAR(30)
);

-- ---- end 002_cl K9-K14 ----

-- ==== end 002_cl ====
