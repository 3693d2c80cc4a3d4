// Stand-in for FirebaseUI's FirebaseListOptions: which database reference a FirebaseListAdapter
// follows, the model class of its items, and the row layout.
package com.firebase.ui.database;

import com.google.firebase.database.DatabaseReference;

public class FirebaseListOptions<T> {
    final DatabaseReference query;
    final Class<T> modelClass;
    final int layout;

    private FirebaseListOptions(DatabaseReference query, Class<T> modelClass, int layout) {
        this.query = query;
        this.modelClass = modelClass;
        this.layout = layout;
    }

    public static class Builder<T> {
        private DatabaseReference query;
        private Class<T> modelClass;
        private int layout;

        /** setQuery: the reference whose children become the list items, and their class. */
        public Builder<T> d(DatabaseReference query, Class<T> modelClass) {
            if (query == null || modelClass == null) {
                throw new IllegalArgumentException("query and modelClass must not be null");
            }
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        /** setLayout: the layout resource inflated for each row. */
        public Builder<T> b(int layoutResId) {
            this.layout = layoutResId;
            return this;
        }

        /** build. */
        public FirebaseListOptions<T> a() {
            if (query == null) {
                throw new IllegalStateException("no query set: call d(query, modelClass)");
            }
            if (layout == 0) {
                throw new IllegalStateException("no layout set: call b(layoutResId)");
            }
            return new FirebaseListOptions<>(query, modelClass, layout);
        }
    }
}
