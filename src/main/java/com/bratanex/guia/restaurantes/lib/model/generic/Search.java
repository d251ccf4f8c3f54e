/*
 * Groups a search's flat resource list, its per-category clustered results and the criteria used,
 * and derives a list of map positions from the flat results.
 */
package com.bratanex.guia.restaurantes.lib.model.generic;

import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;

import io.realm.RealmList;
import io.realm.RealmObject;

/*
    Puede llegar con resultados (results) y con clusters (resultsClustered).
*/

public class Search extends RealmObject {
    private RealmList<Resource> results;
    private RealmList<Result> resultsClustered;
    private SearchCriteria searchCriteria;

    // Getters & Setters
    public RealmList<Resource> getResults() {
        return this.results;
    }

    public void setResults(RealmList<Resource> results) {
        this.results = results;
    }

    public SearchCriteria getSearchCriteria() {
        return this.searchCriteria;
    }

    /**
     * Builds a new unmanaged list on each call and skips resources without a position; results
     * must be set first, because a null list throws when it is iterated.
     */
    public RealmList<Position> getPositions() {
        RealmList<Position> pois = new RealmList<>();

        for (Resource r:results) {
            if (r.getPosition()!=null)
                pois.add(r.getPosition());
        }

        return pois;
    }

    public void setSearchCriteria(SearchCriteria searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public RealmList<Result> getResultsClustered() {
        return resultsClustered;
    }

    public void setResultsClustered(RealmList<Result> resultsClustered) {
        this.resultsClustered = resultsClustered;
    }
}
