/*
 * Generic in-memory store that each entity service extends, keeping objects in a TreeMap by ID.
 * Writing an existing ID replaces its entry, so create and update act alike.
 */
package com.syrobex.service.impl;

import com.syrobex.service.CrudService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class CrudServiceImpl<T, ID> implements CrudService<T, ID> {

    /**
     * Natural ordering requires comparable IDs, and a null key makes put and get throw.
     */
    private final Map<ID, T> map = new TreeMap<>();

    public T create(ID id, T object) {
        map.put(id, object);
        return object;
    }

    @Override
    public List<T> createAll(List<T> list) {
        // Delegates to the subclass's one-argument create, which takes the key from the object.
        return list.stream().map(this::create).toList();
    }

    public void update(ID id, T object) {
        map.put(id, object);
    }

    @Override
    public List<T> readAll() {
        // Returns a copy, so changes to the list leave the map untouched.
        return new ArrayList<>(map.values());
    }

    @Override
    public T readById(ID id) {
        return map.get(id);
    }

    @Override
    public void delete(T object) {
        // Removes one entry whose value equals the object.
        map.values().remove(object);
    }

    @Override
    public void deleteById(ID id) {
        map.remove(id);
    }
}
