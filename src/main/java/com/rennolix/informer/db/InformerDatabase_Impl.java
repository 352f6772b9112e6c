/*
 * Concrete database that supplies InformerDatabase's open helper, change tracker and DAO.
 * createOpenHelper wraps a versioned callback, which carries two hash strings, in a helper
 * configuration and passes it to the configured factory. The tracker observes only the "express"
 * table. The DAO is created lazily, once per database instance, and reused after that.
 */
package com.rennolix.informer.db;

import core.DatabaseOpenDelegate;

import dao.ExpressDao;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import database.ChangeTracker;
import database.DatabaseSettings;
import database.VersionedOpenHelper;

import sqlite.HelperConfiguration;
import sqlite.SupportSQLiteOpenHelper;

@SuppressWarnings("unchecked")
public final class InformerDatabase_Impl extends InformerDatabase {
    /**
     * volatile so that a DAO published under the lock is seen in full by readers on the unlocked
     * path.
     */
    public volatile ExpressDao _expressDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseSettings _configuration) {
        final VersionedOpenHelper _openCallback = new VersionedOpenHelper(_configuration, new DatabaseOpenDelegate(this),
                "1d8ce9c04fb2ab662ac1d0f7d3a4f78f", "c197f0110b62f110c016179781c35d79");
        final Context _context = _configuration.context;
        final HelperConfiguration _sqliteConfig = new HelperConfiguration(_context, _configuration.name, _openCallback, false, false);
        return _configuration.helperFactory.create(_sqliteConfig);
    }

    @Override
    public final ChangeTracker createInvalidationTracker() {
        // No shadow tables or views, so the tracker has just the "express" table to observe.
        final HashMap _shadowTablesMap = new HashMap<>(0);
        final HashMap _viewTables = new HashMap<>(0);
        return new ChangeTracker(this, _shadowTablesMap, _viewTables, "express");
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap<>();
        // ExpressDao needs no type converters, so its list is empty.
        _typeConvertersMap.put(ExpressDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared; both collections are returned
        // empty.
        final HashSet _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        final ArrayList _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final ExpressDao expressDao() {
        // Double-checked locking: the unlocked read serves the usual case, and the second null
        // check under the lock stops two threads from each building a DAO.
        if (_expressDao != null) {
            return _expressDao;
        } else {
            synchronized(this) {
                if(_expressDao == null) {
                    _expressDao = new ExpressDao(this);
                }
                return _expressDao;
            }
        }
    }
}
