// Stand-in for Realm's io.realm.exceptions.RealmPrimaryKeyConstraintException: thrown when a new
// object would repeat a primary key already stored.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {

    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
