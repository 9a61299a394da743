-- Sample data of the stand-in database: only the rows the console checks' fixed inputs need.

-- ==== 001_credito ====

-- ==== end 001_credito ====


-- ==== 002_cl ====

-- ==== end 002_cl ====
