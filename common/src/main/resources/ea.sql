-- Schema of the database that both parts read through "jdbc/ea" (DB2 on the host).
-- Tables and columns as the given SQL names them, created unquoted.

CREATE SCHEMA IF NOT EXISTS AFDTA;
CREATE SCHEMA IF NOT EXISTS CMDTA;
CREATE SCHEMA IF NOT EXISTS CRDTA;
CREATE SCHEMA IF NOT EXISTS RCDTA;
CREATE SCHEMA IF NOT EXISTS CCDTA;

-- ==== 001_credito ====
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
-- ==== end 001_credito ====


-- ==== 002_cl ====

-- ==== end 002_cl ====
