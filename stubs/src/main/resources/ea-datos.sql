-- Sample data of the stand-in database: the console checks' rows, and the texts of the fixed
-- concepts 1, 2 and 3, which every current account reads.

-- ==== credito ====
-- Employer 76000000 and worker 10000000 (TestDAO: "760000000", "100000000", 20051130), with
-- one overdue credit (office 1, folio 1001): cuotas 1-2 paid, 3-5 overdue, 6 current.
INSERT INTO CRDTA.CSF1000 (OFIPRO, CREFOL, AFIRUT, AFIRUTDV, AFINOM, EMPRUT, CRENOMMON, CREREAMON,
	CRECUOTOT, CRECUOMON, CREOTOFEC, CRETAS, CREIMPMON, CREESTPTM, CREDEUSIT, RUTAVAL1, RUTAVAL2)
	VALUES (1, 1001, 10000000, '8', 'PEREZ SOTO JUAN', 76000000, 600000, 600000,
	6, 107000, 50601, 1.50, 3000, 2, 0, 0, 0);
INSERT INTO RCDTA.CSF200 (XOFIPRO, XCREFOL, CUONUM, CUOVENFEC, CUOMONCAP, CUOMONINT, CUOMONABO,
	CUOSALCAP, CUOEST) VALUES
	(1, 1001, 1, 20050701, 100000, 12000, 112000, 500000, 9),
	(1, 1001, 2, 20050801, 100000, 10000, 110000, 400000, 9),
	(1, 1001, 3, 20050901, 100000, 8000, 0, 300000, 2),
	(1, 1001, 4, 20051001, 100000, 6000, 20000, 200000, 2),
	(1, 1001, 5, 20051101, 100000, 4000, 0, 100000, 2),
	(1, 1001, 6, 20051201, 100000, 2000, 0, 0, 1);
-- ==== end credito ====


-- ==== ctacte ====

-- The fixed concepts 1, 2 and 3 of every current account (their type and gravámenes are fixed in
-- BusinessLogicImpl; only the texts come from here).
INSERT INTO CCDTA.CCCON (CODCON, GLOSA, DESCRI, MENSAJ, TIPCON, GRAVAM, SUBSIS) VALUES
  (1, 'Cotizaciones sin pago', 'Planillas de cotizacion sin pago', '', 'I', 'N', 'Y'),
  (2, 'Morosidad leasing', 'Morosidad de leasing', '', 'I', 'N', 'N'),
  (3, 'Morosidad creditos', 'Morosidad de creditos sociales', '', 'I', 'Y', 'Y');

-- Employer 84358900, office 1, branch 1: the console checks TestBusinessLogic (saldo a favor of
-- period 200408) and TestDelegate (lines of concept 707 in the liquidation of 2003-04-14).
INSERT INTO CCDTA.CCCON (CODCON, GLOSA, DESCRI, MENSAJ, TIPCON, GRAVAM, SUBSIS) VALUES
  (707, 'Devolucion de excedentes', 'Excedentes de cotizacion devueltos a la empresa', '', 'E', 'N', 'N');
INSERT INTO CCDTA.CCSAF (EMPRUT, CODOFI, CODSUC, PERREM, COTINF, COTCAL, ASFAUT, ASFINF, ASFACE,
  SCJPLA, SCJCAL, SEMPLA, SEMCAL, GRAVAM, TOTINF, TOTCAL) VALUES
  (84358900, 1, 1, 200408, 105000, 100000, 21000, 22000, 20000, 30000, 28000, 0, 2000, 1500, 83000, 80000);
-- Two lines of 707 liquidated on 2003-04-14 and one still open dated the same day.
INSERT INTO CCDTA.CCMOV (MOVFOL, EMPRUT, CODOFI, CODSUC, CODCON, PERREM, MOVFEC, MOVTIP, MOVMON, MOVDES, LIQFEC) VALUES
  (1001, 84358900, 1, 1, 707, 200302, DATE '2003-03-20', 3, 45000, 'Excedente febrero', DATE '2003-04-14'),
  (1002, 84358900, 1, 1, 707, 200303, DATE '2003-04-14', 4, 38000, 'Excedente marzo', DATE '2003-04-14'),
  (1003, 84358900, 1, 1, 707, 200303, DATE '2003-04-14', 3, 12500, 'Excedente marzo, saldo', NULL);

-- ==== end ctacte ====
