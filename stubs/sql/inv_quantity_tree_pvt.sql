-- Stand-in for the inventory quantity tree private package: the tree modes its callers name.
DELIMITER $$
CREATE OR REPLACE PACKAGE inv_quantity_tree_pvt AS
  FUNCTION g_reservation_mode RETURN NUMBER;
  FUNCTION g_transaction_mode RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY inv_quantity_tree_pvt AS
  FUNCTION g_reservation_mode RETURN NUMBER AS
  BEGIN
    RETURN 1;
  END;

  FUNCTION g_transaction_mode RETURN NUMBER AS
  BEGIN
    RETURN 2;
  END;
END;
$$
DELIMITER ;
