-- Sample data of the stand-in database: only the rows the console checks' fixed inputs need.

-- ==== 001_credito ====

-- ==== end 001_credito ====


-- ==== 002_cl ====

-- The fixed concepts 1, 2 and 3 of every current account (their type and gravámenes are fixed in
-- BusinessLogicImpl; only the texts come from here).
INSERT INTO CCDTA.CCCON (CODCON, GLOSA, DESCRI, MENSAJ, TIPCON, GRAVAM, SUBSIS) VALUES
  (1, 'Cotizaciones sin pago', 'Planillas de cotizacion sin pago', '', 'I', 'N', 'Y'),
  (2, 'Morosidad leasing', 'Morosidad de leasing', '', 'I', 'N', 'N'),
  (3, 'Morosidad creditos', 'Morosidad de creditos sociales', '', 'I', 'Y', 'Y');

-- ---- 002_cl K1-K8 ----

-- ---- end 002_cl K1-K8 ----


-- ---- 002_cl K9-K14 ----

-- ---- end 002_cl K9-K14 ----

-- ==== end 002_cl ====
