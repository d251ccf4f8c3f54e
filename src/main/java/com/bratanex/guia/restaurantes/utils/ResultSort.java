/*
 * Reorders a list of resources so that several groups take turns in blocks of up to three. The
 * public sort stores the input in a static field and picks a group layout from the first
 * resource's supercategoria id. It then builds the groups: editorial resources first, then one
 * group per listed categoria id. The private sort drains the groups round by round through
 * extractStep, then appends every resource no group picked up, in input order. The helpers read
 * the static field, so they only make sense after the public sort has set it.
 */
package com.bratanex.guia.restaurantes.utils;

import android.util.Log;

import com.bratanex.guia.restaurantes.lib.model.rrtt.Resource;

import io.realm.RealmList;

import java.util.ArrayList;

public class ResultSort {

    /**
     * Input of the current public sort call, read by getEditorialResults, getCategoriaFilter and
     * the final append step; each call replaces it.
     */
    private static RealmList<Resource> mOriginalList;
    private static RealmList<Resource> mResults;

    /**
     * Returns a new list for supercategoria ids 1 to 5, and the input list itself when it is empty
     * or has any other id. Only the first resource's supercategoria id is checked, so the whole
     * list is handled as one supercategoria.
     */
    public static RealmList<Resource> sort(RealmList<Resource> originalList) {
        mOriginalList = originalList;
        if (originalList.isEmpty())
            return originalList;
        int supercategoria = originalList.get(0).getSupercategoria_id();
        if (supercategoria == 3) {
            return sortComer();
        } else if (supercategoria == 1) {
            return sortVer();
        } else if (supercategoria == 2) {
            return sortDormir();
        } else if (supercategoria == 4) {
            return sortVivir();
        } else if (supercategoria == 5) {
            return sortInformacionPractica();
        }

        return mOriginalList;
    }

    /**
     * Groups for supercategoria 5, in order: editorial, then categorias 47, 46 and 40. The
     * position in listsToSort decides which block comes first in each round.
     */
    private static RealmList<Resource> sortInformacionPractica() {
        RealmList<Resource> results = new RealmList<>();
        ArrayList<RealmList<Resource>> listsToSort = new ArrayList<>();

        RealmList<Resource> editorialResults = getEditorialResults();
        listsToSort.add(editorialResults);

        RealmList<Resource> tousimoResults = getCategoriaFilter(47);
        listsToSort.add(tousimoResults);

        RealmList<Resource> iericoResults = getCategoriaFilter(46);
        listsToSort.add(iericoResults);

        RealmList<Resource> airbnbResults = getCategoriaFilter(40);
        listsToSort.add(airbnbResults);

        // The 3 is the block size: each round takes at most three resources from every group that
        // still has any.
        sort(results, listsToSort, 3);
        LogUtils.log(ResultSort.class.getName(), "RESULTS SIZE SORTED:" + results.size() + ", ORIGINAL" + mOriginalList.size(), "error");


        return results;
    }

    /**
     * Groups for supercategoria 4: editorial, then categorias 38, 30, 29, 0 and 34.
     */
    private static RealmList<Resource> sortVivir() {
        RealmList<Resource> results = new RealmList<>();
        ArrayList<RealmList<Resource>> listsToSort = new ArrayList<>();

        RealmList<Resource> editorialResults = getEditorialResults();
        listsToSort.add(editorialResults);

        RealmList<Resource> akishResults = getCategoriaFilter(38);
        listsToSort.add(akishResults);

        RealmList<Resource> giaResults = getCategoriaFilter(30);
        listsToSort.add(giaResults);

        RealmList<Resource> expertoResults = getCategoriaFilter(29);
        listsToSort.add(expertoResults);

        RealmList<Resource> ceschResults = getCategoriaFilter(0);
        listsToSort.add(ceschResults);

        RealmList<Resource> carmenelenaResults = getCategoriaFilter(34);
        listsToSort.add(carmenelenaResults);

        sort(results, listsToSort, 3);
        LogUtils.log(ResultSort.class.getName(), "RESULTS SIZE SORTED:" + results.size() + ", ORIGINAL" + mOriginalList.size(), "error");


        return results;
    }

    /**
     * Groups for supercategoria 2: editorial, then categorias 15 and 42.
     */
    private static RealmList<Resource> sortDormir() {
        RealmList<Resource> results = new RealmList<>();
        ArrayList<RealmList<Resource>> listsToSort = new ArrayList<>();

        RealmList<Resource> editorialResults = getEditorialResults();
        listsToSort.add(editorialResults);

        RealmList<Resource> casoneResults = getCategoriaFilter(15);
        listsToSort.add(casoneResults);

        RealmList<Resource> dosorigenesResults = getCategoriaFilter(42);
        listsToSort.add(dosorigenesResults);


        sort(results, listsToSort, 3);
        LogUtils.log(ResultSort.class.getName(), "RESULTS SIZE SORTED:" + results.size() + ", ORIGINAL" + mOriginalList.size(), "error");


        return results;
    }

    /**
     * Groups for supercategoria 1: editorial, then ten categoria groups in the order below;
     * categoria 9 also has a group under supercategoria 3.
     */
    private static RealmList<Resource> sortVer() {
        RealmList<Resource> results = new RealmList<>();
        ArrayList<RealmList<Resource>> listsToSort = new ArrayList<>();
        RealmList<Resource> editorialResults = getEditorialResults();
        listsToSort.add(editorialResults);

        RealmList<Resource> cinemuertosResults = getCategoriaFilter(22);
        listsToSort.add(cinemuertosResults);

        RealmList<Resource> lamesaResults = getCategoriaFilter(27);
        listsToSort.add(lamesaResults);

        RealmList<Resource> vivirdelarteResults = getCategoriaFilter(37);
        listsToSort.add(vivirdelarteResults);

        RealmList<Resource> mascervesaResults = getCategoriaFilter(28);
        listsToSort.add(mascervesaResults);

        RealmList<Resource> picassoResults = getCategoriaFilter(23);
        listsToSort.add(picassoResults);

        RealmList<Resource> museumResults = getCategoriaFilter(25);
        listsToSort.add(museumResults);

        RealmList<Resource> galerialaregiaResults = getCategoriaFilter(24);
        listsToSort.add(galerialaregiaResults);

        RealmList<Resource> mercadocentralResults = getCategoriaFilter(9);
        listsToSort.add(mercadocentralResults);

        RealmList<Resource> elrastroResults = getCategoriaFilter(26);
        listsToSort.add(elrastroResults);

        sort(results, listsToSort, 3);
        LogUtils.log(ResultSort.class.getName(), "RESULTS SIZE SORTED:" + results.size() + ", ORIGINAL" + mOriginalList.size(), "error");

        return results;
    }

    /**
     * Groups for supercategoria 3: editorial, then categorias 31, 8, 9, 12 and 14.
     */
    private static RealmList<Resource> sortComer() {
        RealmList<Resource> results = new RealmList<>();
        ArrayList<RealmList<Resource>> listsToSort = new ArrayList<>();
        RealmList<Resource> editorialResults = getEditorialResults();
        listsToSort.add(editorialResults);

        RealmList<Resource> accouResults = getCategoriaFilter(31);
        listsToSort.add(accouResults);

        RealmList<Resource> coalesResults = getCategoriaFilter(8);
        listsToSort.add(coalesResults);

        RealmList<Resource> mercadocentralResults = getCategoriaFilter(9);
        listsToSort.add(mercadocentralResults);

        RealmList<Resource> machettiResults = getCategoriaFilter(12);
        listsToSort.add(machettiResults);

        RealmList<Resource> deliveryResults = getCategoriaFilter(14);
        listsToSort.add(deliveryResults);

        sort(results, listsToSort, 3);
        LogUtils.log(ResultSort.class.getName(), "RESULTS SIZE SORTED:" + results.size() + ", ORIGINAL" + mOriginalList.size(), "error");


        return results;
    }

    /**
     * Appends into results and empties the groups in listsToSort as it goes. Example with
     * numberOfResults 3 and groups E (5 items), A (2) and B (4): round one adds E1 E2 E3 A1 A2 B1
     * B2 B3, and round two adds E4 E5 B4. Later rounds drop the empty groups, giving E1 E2 E3 A1
     * A2 B1 B2 B3 E4 E5 B4.
     */
    private static void sort(RealmList<Resource> results, ArrayList<RealmList<Resource>> listsToSort, int numberOfResults) {

        // The loop ends because every round either moves items out of a non-empty group or removes
        // groups already empty. A group emptied in one round is only dropped in the next.
        while (!listsToSort.isEmpty()) {

            extractStep(results, listsToSort, numberOfResults);
        }

        // append anything not picked up by the filters, keeping the original order
        if (results.size() != mOriginalList.size()) {
            // Non-editorial resources whose categoria id has no group in the chosen layout reach
            // the result only here, after all the round-robin blocks.
            for (Resource r : mOriginalList) {
                if (!results.contains(r))
                    results.add(r);
            }
        }
    }

    /**
     * One round: from each group, in list order, moves its first min(size, numberOfResults)
     * resources to the end of results.
     */
    private static void extractStep(RealmList<Resource> results, ArrayList<RealmList<Resource>> listsToSort, int numberOfResults) {
        ArrayList<RealmList<Resource>> listsToRemove = new ArrayList<>();
        for (RealmList<Resource> list : listsToSort) {
            // Empty groups are only collected here and removed after the loop, since removing from
            // listsToSort while iterating it with for-each would throw
            // ConcurrentModificationException.
            if (list.isEmpty()) {
                listsToRemove.add(list);
                continue;
            }
            int size = list.size();
            if (size >= numberOfResults) {
                // Taken items are copied to tmp first and removed by value afterwards, so indices
                // 0 to numberOfResults - 1 still point at the first items while they are read.
                RealmList<Resource> tmp = new RealmList<>();
                for (int i = 0; i < numberOfResults; i++) {
                    results.add(list.get(i));
                    tmp.add(list.get(i));
                }
                for (int i = 0; i < numberOfResults; i++) {
                    list.remove(tmp.get(i));
                }
            } else {
                // With fewer than numberOfResults items left, the whole group is moved and ends up
                // empty.
                RealmList<Resource> tmp = new RealmList<>();
                for (int i = 0; i < list.size(); i++) {
                    results.add(list.get(i));
                    tmp.add(list.get(i));
                }
                for (int i = 0; i < tmp.size(); i++) {
                    list.remove(tmp.get(i));
                }
            }

        }
        for (RealmList<Resource> list : listsToRemove) {
            listsToSort.remove(list);
        }
    }

    /**
     * Logs the type and categoria id of each resource, one line per resource.
     */
    private static void printResults(RealmList<Resource> results) {
        for (Resource r : results) {
            LogUtils.log(ResultSort.class.getName(), r.getType() + " , " + r.getCategoria_id(), "ERROR");
        }
    }

    private static RealmList<Resource> getEditorialResults() {
        RealmList<Resource> editorialResults = new RealmList<>();
        for (Resource resource : mOriginalList) {
            // Membership is by the exact type "editorial"; getCategoriaFilter leaves these
            // resources out, so a categoria group does not place them a second time.
            if (resource.getType().equals("editorial")) {
                editorialResults.add(resource);
            }
        }
        Log.e("###", "EDITORIAL:" + editorialResults.size());
        return editorialResults;
    }

    /**
     * Returns resources with this categoria id in original order; editorial resources are left
     * out, since the editorial group already places them.
     */
    private static RealmList<Resource> getCategoriaFilter(int categoria) {
        RealmList<Resource> results = new RealmList<>();
        for (Resource resource : mOriginalList) {
            if (resource.getCategoria_id() == categoria && !"editorial".equals(resource.getType())) {
                results.add(resource);
            }
        }
        Log.e("###", "CATEGORIA " + categoria + " LIST:" + results.size());

        return results;
    }
}
