/*
 * Generic create, read, update and delete contract shared by the entity services, typed by entity
 * class and id class.
 */
package com.syrobex.service;

import java.util.List;

public interface CrudService<T, ID> {
    T create(T object);
    List<T> createAll(List<T> objectList);
    void update(T object);
    List<T> readAll();
    T readById(ID id);
    void delete(T object);
    void deleteById(ID id);
}
