/*
 * Builds a SearchIndex from the loader's items and key provider, computing initials and then
 * sorting, and posts it as message 235 to the loader's handler.
 */
package com.nd.commplatform.ui;

final class SearchLoaderTask implements Runnable {
    final SearchLoadingState loader;

    SearchLoaderTask(SearchLoadingState fetch) {
        this.loader = fetch;
    }

    @Override
    public void run() {
        SearchIndex searchIndex = new SearchIndex(loader.items, loader.keyProvider);
        searchIndex.computeInitials();
        searchIndex.initSort();
        loader.handler.sendMessage(loader.handler.obtainMessage(235, searchIndex));
    }
}
