-- Stand-in for the spares module's table handler of the subinventories assigned to resources (CSP_INV_LOC_ASSIGNMENTS).
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_inv_loc_assignments_pkg AS
  PROCEDURE update_row(p_csp_inv_loc_assignment_id IN NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_last_update_login IN NUMBER, p_resource_id IN NUMBER,
    p_organization_id IN NUMBER, p_subinventory_code IN VARCHAR2, p_locator_id IN NUMBER, p_resource_type IN VARCHAR2,
    p_effective_date_start IN DATE, p_effective_date_end IN DATE, p_default_code IN VARCHAR2,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_inv_loc_assignments_pkg AS
  -- Writes the given values into the assignment's row (the descriptive attributes are not kept).
  PROCEDURE update_row(p_csp_inv_loc_assignment_id IN NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_last_update_login IN NUMBER, p_resource_id IN NUMBER,
    p_organization_id IN NUMBER, p_subinventory_code IN VARCHAR2, p_locator_id IN NUMBER, p_resource_type IN VARCHAR2,
    p_effective_date_start IN DATE, p_effective_date_end IN DATE, p_default_code IN VARCHAR2,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2) AS
  BEGIN
    UPDATE csp_inv_loc_assignments
       SET created_by = p_created_by, creation_date = p_creation_date, last_updated_by = p_last_updated_by,
           last_update_date = p_last_update_date, last_update_login = p_last_update_login,
           resource_id = p_resource_id, organization_id = p_organization_id,
           subinventory_code = p_subinventory_code, locator_id = p_locator_id, resource_type = p_resource_type,
           effective_date_start = p_effective_date_start, effective_date_end = p_effective_date_end,
           default_code = p_default_code
     WHERE csp_inv_loc_assignment_id = p_csp_inv_loc_assignment_id;
  END;
END;
$$
DELIMITER ;
