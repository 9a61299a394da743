-- Sample data of the stand-in database: only the rows the console checks' fixed inputs need.

-- ==== 001_credito ====

-- ==== end 001_credito ====


-- ==== 002_cl ====

-- ---- 002_cl K1-K8 ----

-- ---- end 002_cl K1-K8 ----


-- ---- 002_cl K9-K14 ----

-- ---- end 002_cl K9-K14 ----

-- ==== end 002_cl ====
