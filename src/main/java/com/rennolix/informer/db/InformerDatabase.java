/*
 * Abstract Room database that exposes one DAO, ExpressDao, to callers.
 */
package com.rennolix.informer.db;

import dao.ExpressDao;

import database.RoomDatabase;

public abstract class InformerDatabase extends RoomDatabase {
    public abstract ExpressDao expressDao();
}
