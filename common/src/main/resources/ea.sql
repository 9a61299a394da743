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

-- ==== end 002_cl ====
