// Stand-in for Realm's io.realm.RealmConfiguration. The store lives in memory and starts empty, so
// there is no file, schema version or migration to configure.
package io.realm;

public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
        }

        /** Nothing to delete: an in-memory store never meets an older schema. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
