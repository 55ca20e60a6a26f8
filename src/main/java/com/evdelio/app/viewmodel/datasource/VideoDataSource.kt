/*
 * Loads filtered videos page by page for the paging library, keyed by page number starting at 1.
 * loadInitial and loadAfter both go through loadData, which turns the filter map into option ids
 * and queries the repository. It then hands each page to the paging callback together with the
 * next key. networkState follows every load, while initialLoad follows only the first load and
 * also marks an empty first page. The nested Factory builds a fresh source each time paging asks
 * for one and posts it, so observers can reach the current source's state.
 */
package com.evdelio.app.viewmodel.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource

import com.evdelio.app.core.data.net.viewmodel.SchedulerProvider
import com.evdelio.app.core.data.net.viewmodel.ViewModel
import com.evdelio.app.viewmodel.repository.VodRepository
import com.evdelio.error.Resolution
import com.evdelio.error.ResolverObserver
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.VideoInfo
import com.evdelio.utils.FilterTags

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class VideoDataSource(
  private val filters: Map<String, FilterOptions.FilterOption>,
  val repository: VodRepository,
  private val compositeDisposable: CompositeDisposable,
  private val schedulerProvider: SchedulerProvider,
  private val resolution: Resolution
) : PageKeyedDataSource<Int, VideoInfo.Video>() {

  /**
   * Set before a request and cleared in its success handler; while it is set, loadData returns at
   * once without calling its callback.
   */
  private var isRequestInProgress = false

  val networkState = MutableLiveData<NetworkState>()
  val initialLoad = MutableLiveData<NetworkState>()

  override fun loadInitial(
    params: LoadInitialParams<Int>,
    callback: LoadInitialCallback<Int, VideoInfo.Video>
  ) {
    Timber.d("LoadInitial")
    val currentPage = 1
    networkState.postValue(NetworkState.LOADING)
    initialLoad.postValue(NetworkState.LOADING)
    // The first page uses the paging library's requested size. The previous key is null, so no
    // earlier pages are loaded, and the next key is 2.
    loadData(currentPage, params.requestedLoadSize) {
      networkState.postValue(NetworkState.LOADED)
      if (it.isEmpty())
        initialLoad.postValue(NetworkState.LOADED_EMPTY)
      else
        initialLoad.postValue(NetworkState.LOADED)
      callback.onResult(it, null, currentPage + 1)
    }
  }

  override fun loadAfter(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, VideoInfo.Video>
  ) {
    Timber.d("LoadAfter")
    val currentPage = params.key
    networkState.postValue(NetworkState.LOADING)
    // Later pages use the default size of 45: key 2 asks for page 2 and passes 3 as the next key.
    loadData(currentPage) {
      networkState.postValue(NetworkState.LOADED)
      callback.onResult(it, currentPage + 1)
    }
  }

  override fun loadBefore(
    params: LoadParams<Int>,
    callback: LoadCallback<Int, VideoInfo.Video>
  ) {
    Timber.d("LoadBefore")
  }

  private fun loadData(
    page: Int,
    perPage: Int = NETWORK_PAGE_SIZE,
    callback: (List<VideoInfo.Video>) -> Unit
  ) {
    if (isRequestInProgress) return

    // This shadows the constructor's map with option ids. A missing tag gives null.
    val filters = filters.mapValues { it.value.id }

    val category = filters[FilterTags.CATEGORY]
    val instructorId = filters[FilterTags.INSTRUCTOR]
    val type = filters[FilterTags.TYPE]
    val difficulty = filters[FilterTags.LEVEL]
    val duration = filters[FilterTags.DURATION]
    val music = filters[FilterTags.MUSIC]


    isRequestInProgress = true

    repository.getFilteredVideos(
      instructorId,
      null,
      type,
      difficulty,
      duration,
      music,
      category,
      page,
      perPage
      )
      .subscribeOn(schedulerProvider.io())
      .observeOn(schedulerProvider.ui())
      .compose(ViewModel.MeasureComposer.measure(
          "Get Most Popular Workouts",
          "instructorId",
          instructorId.toString(),
          "focus",
          type.toString(),
          "difficulty",
          difficulty.toString(),
          "duration",
          duration.toString(),
          "music",
          music.toString(),
          "category",
          category.toString()
        )
      )
      .doOnSubscribe { d -> compositeDisposable.add(d) }
      .subscribe(ResolverObserver(resolution, { response ->
        isRequestInProgress = false
        callback(response.dataOrThrow())
      }, {
        // Only a failure while the first page is still pending marks initialLoad as failed. Once
        // initialLoad holds LOADED or LOADED_EMPTY, later failures change networkState alone.
        if (initialLoad.value == NetworkState.LOADING)
          initialLoad.postValue(NetworkState.error(it.message))
        networkState.postValue(NetworkState.error(it.message))
      }))
  }

  class Factory(private val filters: Map<String, FilterOptions.FilterOption>,
                val repository: VodRepository,
                private val compositeDisposable: CompositeDisposable,
                private val schedulerProvider: SchedulerProvider,
                private val UIResolution: Resolution
  ) :
    DataSource.Factory<Int, VideoInfo.Video>() {

    val dataSourceLiveData = MutableLiveData<VideoDataSource>()

    /**
     * Each call creates a new source that shares the same filters, disposables and resolution. The
     * source is posted rather than set, so it reaches dataSourceLiveData observers on the main
     * thread.
     */
    override fun create(): DataSource<Int, VideoInfo.Video> {

      val videoDataSource = VideoDataSource(filters,
        repository, compositeDisposable, schedulerProvider, UIResolution)
      dataSourceLiveData.postValue(videoDataSource)
      return videoDataSource
    }

  }

  companion object {
    const val NETWORK_PAGE_SIZE = 45
  }

}
