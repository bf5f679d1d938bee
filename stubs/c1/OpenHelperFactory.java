// Stand-in for Room SupportSQLiteOpenHelper.Factory: builds an open-helper for a configuration.
package c1;

public interface OpenHelperFactory {
    SupportSQLiteOpenHelper createOpenHelper(OpenHelperConfiguration configuration);
}
