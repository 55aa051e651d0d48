/*
 * Holds the filter selections and the article list state for an article list screen and its
 * separate filter page. Filter options arrive once from the use case, with the request chosen by
 * articleFeatureType, and are kept in originalFilter. LIST_PAGE_INIT turns them into the list-page
 * map, and the filter page edits its own map, which getArticleList(FILTER_PAGE) writes back to the
 * list page. Every selection change goes through updateSelectFilterIdByScenes, which rebuilds one
 * map and calls getArticleList only when asked. Loading the list collects the selected ids per
 * group and publishes Loading, then Success or Error, on articleListState.
 */
package com.sc.feature_invest.ui.article.list

import texts.CharKey
import states.ArticleListState
import strings2.StringDecoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sc.core_model.Response
import com.sc.core_model.entities.ArticleFilterItemEntity
import com.sc.feature_invest.data.ArticleFilterUiStateEntity
import com.sc.feature_invest.data.FilterArticleListUiData
import com.sc.feature_invest.data.FilterConditionData
import com.sc.feature_invest.data.FilterTypeUiItemData
import com.sc.core_model.entities.WealthSectionEntity
import com.sc.feature_invest.domain.usecase.InvestArticleUseCase
import com.sc.feature_invest.ui.ArticleFilterKey

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ArticleListViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved lazily from Koin on first use, which happens inside the coroutines launched below.
     */
    private val articleUseCase: InvestArticleUseCase by inject()

    /**
     * Starts from a decoded default that setArticleFeatureType replaces. Both
     * initArticleFilterConditionData and the category single-select rule compare against it, so
     * set it before filters are initialized.
     */
    private var articleFeatureType = StringDecoder.decode(64465)
    /**
     * Plain field, not observable: updateShowClearFilterButton only turns it on and list-page
     * reset turns it off, so the UI sees a change only when it reads the field again.
     */
    var showClearFilterButton = false //列表页清除筛选按钮的显示隐藏
    /**
     * Starts at Loading, so the screen shows loading until the first list request finishes.
     */
    private val _articleListState = MutableStateFlow<ArticleListState>(ArticleListState.Loading)
    private val _wealthSection = MutableLiveData<WealthSectionEntity?>()
    /**
     * Null until a filter-condition request succeeds, and the list-page update and reset helpers
     * do nothing while it is null. Its keys are the group keys from originalFilter, which are
     * compared with ArticleFilterKey values.
     */
    private val _listPageFilterUiMap =
        MutableStateFlow<MutableMap<String, ArticleFilterUiStateEntity>?>(null)
    /**
     * Working copy for the filter page. Edits here leave the list page unchanged until
     * getArticleList(FILTER_PAGE) copies this map across.
     */
    private val _filterPageFilterUiMap =
        MutableStateFlow<MutableMap<String, ArticleFilterUiStateEntity>?>(null)

    /**
     * Raw groups from the last successful filter request, kept so LIST_PAGE_INIT can rebuild the
     * list map. It must be set before that scene runs, because it is read with !!.
     */
    private var originalFilter: Map<String, List<ArticleFilterItemEntity>>? = null

    /**
     * The companion is created when the class is first initialized, so this registration runs
     * before any instance field, such as articleFeatureType, calls decode.
     */
    companion object {
        init {
            // 为本类注册字符串解码
            StringDecoder.register(ArticleListViewModel::class.java, 911)
        }
    }


    /**
     * Only ever sets the flag to true. Any group other than categories with at least one selected
     * id turns it on, while a selection in categories alone never does.
     */
    private fun updateShowClearFilterButton(selectMap: MutableMap<String, List<String>>) {
        selectMap.forEach {
            if (ArticleFilterKey.CATEGORIES.key != it.key && it.value.size > 0)
                showClearFilterButton = true
        }
    }

    /**
     * Builds the request from the list-page map: for each group it collects the selected ids,
     * counts the groups that have a selection and notes whether anything at all is selected.
     * Example: categories [a selected], tags [x, y selected], types none gives {categories:[a],
     * tags:[x,y], types:[]}, selectNum 2 and hasFilter true. Does nothing while the list map is
     * null.
     */
    private fun filterCurrentSelectId() {
        _listPageFilterUiMap.value?.run {
            var selectNum = 0
            var hasFilterId = false //用于判断是否过滤了
            val selectMap = mutableMapOf<String, List<String>>()
            this.forEach {
                val selectConditionId = mutableListOf<String>()
                it.value.filter.forEach { data ->
                    if (data.isSelect) {
                        selectConditionId.add(data.id)
                        hasFilterId = true
                    }
                }
                if (selectConditionId.isNotEmpty()) {
                    selectNum++
                }
                selectMap[it.key] = selectConditionId
            }
            updateShowClearFilterButton(selectMap)
            // When no group has a selection, the map is emptied so the request carries no
            // per-group lists; selectNum is already 0 in that case.
            if (!hasFilterId)
                selectMap.clear()
            getArticleListBySelectId(hasFilterId, FilterConditionData(selectMap, selectNum))
        }
    }

    private fun generateNewFilterItem(
        filterKey: String,
        isHighLight: Boolean,
        filterTypeItemList: MutableList<FilterTypeUiItemData>,
        selectNum: Int
    ): ArticleFilterUiStateEntity {
        // Maps a group key to its display title. Keys outside the four known ones get a decoded
        // fallback title.
        val key = when (filterKey) {
            ArticleFilterKey.WEALTH_NEEDS.key -> CharKey.wealthNeedsTitle()
            ArticleFilterKey.TYPES.key -> CharKey.typesTitle()
            ArticleFilterKey.TAGS.key -> CharKey.tagsTitle()
            ArticleFilterKey.CATEGORIES.key -> CharKey.categoriesTitle()
            else -> StringDecoder.decode(64467)
        }
        return ArticleFilterUiStateEntity(key, isHighLight, filterTypeItemList, selectNum)
    }

    private fun forEachUpdateEveryFilterId(
        filterUiMap: MutableMap<String, ArticleFilterUiStateEntity>,
        selectId: String?,
        addSelect: Boolean,
        filterKey: String?,
    ) {
        // Rebuilds every group with fresh item objects, applies the click to the matching group
        // and recomputes each group's count and highlight. The items held by the source map are
        // never modified.
        filterUiMap.forEach { everyItem ->
            var selectNum = 0
            val filterTypeItemList = mutableListOf<FilterTypeUiItemData>()
            //特定文章类型下分类为单选，点击分类选项时先取消该分类下其余选项的选中状态
            val itemConfig = everyItem.value.filter.find {
                // Non-null only when the clicked id is in the categories group, the click targets
                // categories, and the feature type equals the same decoded value that sends
                // initArticleFilterConditionData to getMarketViewsInitFilterMap. Every other group
                // keeps its current selections.
                it.id == selectId && filterKey == ArticleFilterKey.CATEGORIES.key
                        && everyItem.key == ArticleFilterKey.CATEGORIES.key
                        && articleFeatureType == StringDecoder.decode(43801)
            }
            everyItem.value.filter.forEach { eachFilter ->
                val filterItemEntity =
                    if (itemConfig != null) {
                        FilterTypeUiItemData(
                            id = eachFilter.id,
                            name = eachFilter.name,
                            isSelect = false
                        )
                    } else {
                        FilterTypeUiItemData(
                            id = eachFilter.id,
                            name = eachFilter.name,
                            isSelect = eachFilter.isSelect
                        )
                    }
                // Applied after the single-select clearing. Example: categories [a selected, b];
                // clicking b with addSelect true gives a false, b true and selectNum 1.
                if (eachFilter.id == selectId && everyItem.key == filterKey) {
                    filterItemEntity.isSelect = addSelect
                }
                if (filterItemEntity.isSelect) {
                    selectNum++
                }
                filterTypeItemList.add(filterItemEntity)
            }
            // Highlight is on only when the rebuilt group has at least one selected item.
            filterUiMap[everyItem.key] =
                generateNewFilterItem(everyItem.key, selectNum > 0, filterTypeItemList, selectNum)
        }
    }

    private fun updateSelectIdByFilterPageUpdate(
        selectId: String?,
        addSelect: Boolean,
        filterKey: String?,
    ) {
        _filterPageFilterUiMap.value?.run {
            // A copy is built and assigned because StateFlow skips a value equal to the current
            // one, so mutating the same instance and reassigning it would not emit.
            val filterUiMap = this.toMutableMap()
            forEachUpdateEveryFilterId(filterUiMap, selectId, addSelect, filterKey)
            _filterPageFilterUiMap.value = filterUiMap
        }
    }

    private fun updateSelectIdByListPageUpdate(
        selectId: String?,
        addSelect: Boolean,
        filterKey: String?,
    ) {
        _listPageFilterUiMap.value?.run {
            val filterUiMap = this.toMutableMap()
            forEachUpdateEveryFilterId(filterUiMap, selectId, addSelect, filterKey)
            _listPageFilterUiMap.value = filterUiMap
        }
    }

    /**
     * Clears every group except categories, where the first option is selected with a count of 1
     * but highlight off. No list is loaded here.
     */
    private fun updateSelectIdByFilterPageReset() {
        _filterPageFilterUiMap.value?.run {
            val filterUiMap = this.toMutableMap()
            filterUiMap.forEach {
                var selectNum = 0
                val highlightList = mutableListOf<FilterTypeUiItemData>()
                //分类默认选中第一项
                if (it.key == ArticleFilterKey.CATEGORIES.key) {
                    selectNum = 1
                    it.value.filter.forEachIndexed { index, data ->
                        highlightList.add(
                            FilterTypeUiItemData(data.id, data.name, index == 0)
                        )
                    }
                } else {
                    it.value.filter.forEach { data ->
                        highlightList.add(
                            FilterTypeUiItemData(data.id, data.name, false)
                        )
                    }
                }
                filterUiMap[it.key] =
                    generateNewFilterItem(it.key, false, highlightList, selectNum)
            }
            _filterPageFilterUiMap.value = filterUiMap
        }
    }

    /**
     * Same rebuild as the filter-page reset, applied to the list map, and it also hides the
     * clear-filter button.
     */
    private fun updateSelectIdByListPageReset() {
        showClearFilterButton = false
        _listPageFilterUiMap.value?.run {
            val filterUiMap = this.toMutableMap()
            filterUiMap.forEach {
                var selectNum = 0
                val highlightList = mutableListOf<FilterTypeUiItemData>()
                //分类默认选中第一项
                if (it.key == ArticleFilterKey.CATEGORIES.key) {
                    selectNum = 1
                    it.value.filter.forEachIndexed { index, data ->
                        highlightList.add(
                            FilterTypeUiItemData(data.id, data.name, index == 0)
                        )
                    }
                } else {
                    it.value.filter.forEach { data ->
                        highlightList.add(
                            FilterTypeUiItemData(data.id, data.name, false)
                        )
                    }
                }
                filterUiMap[it.key] =
                    generateNewFilterItem(it.key, false, highlightList, selectNum)
            }
            _listPageFilterUiMap.value = filterUiMap
        }
    }

    private fun updateSelectIdByFilterPageInit() {
        // Shares the list map instance. Later filter-page edits copy it first, so the list page
        // keeps its selection until the filter page is applied.
        _filterPageFilterUiMap.value = _listPageFilterUiMap.value
    }

    /**
     * Builds the list map from originalFilter and selects only items whose id equals
     * selectConditionId. Each group gets its own count and is highlighted when that count is above
     * 0, so an id present in two groups is selected in both.
     */
    private fun updateSelectIdByListPageInit(selectConditionId: String?) {
        val filterUiMap = mutableMapOf<String, ArticleFilterUiStateEntity>()
        // Throws if no filter request has succeeded yet.
        this.originalFilter!!.forEach {
            val filterTypeItemList = mutableListOf<FilterTypeUiItemData>()
            var selectNum = 0
            it.value.forEach { content ->
                val isSelect = selectConditionId == content.id
                if (isSelect) {
                    selectNum++
                }
                filterTypeItemList.add(FilterTypeUiItemData(content.id, content.name, isSelect))
            }
            filterUiMap[it.key] =
                generateNewFilterItem(it.key, selectNum > 0, filterTypeItemList, selectNum)
        }
        _listPageFilterUiMap.value = filterUiMap
    }

    private fun getWealthSectionAndInitFilterMap(selectType: String?) {
        // Loads the filter groups together with the wealth section for the wealth-needs feature,
        // then builds the list map with selectType preselected.
        viewModelScope.launch {
            val response = articleUseCase.getArticleFilterConditionAndWealthSection()
            when (response) {
                is Response.Success -> {
                    _wealthSection.value = response.data.wealthSectionEntity
                    // Must be assigned before the init call below, which reads it with !!.
                    originalFilter = response.data.filter
                    // loadArticleListImmediately is false, so no article list is fetched here; the
                    // first load waits for getArticleList. An error shows the error state; other
                    // responses leave every state unchanged.
                    updateSelectFilterIdByScenes(
                        scene = UpdateFilterIdScene.LIST_PAGE_INIT,
                        selectId = selectType,
                        addSelect = true,
                        filterKey = null,
                        loadArticleListImmediately = false
                    )
                }

                is Response.Error -> {
                    _articleListState.value = ArticleListState.Error(CharKey.errorMessage())
                }

                else -> {}
            }
        }
    }

    /**
     * 根据已选择的filter id获取列表
     */
    private fun getArticleListBySelectId(hasFilter: Boolean, filterCondition: FilterConditionData) {
        // Set before the coroutine starts, so loading shows at once. Responses other than Success
        // and Error leave the state at Loading.
        _articleListState.value = ArticleListState.Loading
        viewModelScope.launch {
            when (val response =
                articleUseCase.getArticleList(articleFeatureType, filterCondition)
            ) {
                is Response.Success -> {
                    // hasFilter tells the UI whether any option, categories included, was
                    // selected.
                    _articleListState.value =
                        ArticleListState.Success(
                            FilterArticleListUiData(
                                response.data,
                                hasFilter
                            )
                        )
                }

                is Response.Error -> {
                    _articleListState.value = ArticleListState.Error(CharKey.errorMessage())
                }

                else -> {}
            }
        }
    }

    /**
     * 初始化market的筛选条件
     */
    private fun getMarketViewsInitFilterMap(selectType: String?) {
        viewModelScope.launch {
            // Market-view filters come without a wealth section, so _wealthSection is left
            // untouched on this path.
            val response = articleUseCase.getMarketViewsArticleFilterCondition()
            when (response) {
                is Response.Success -> {
                    originalFilter = response.data
                    updateSelectFilterIdByScenes(
                        scene = UpdateFilterIdScene.LIST_PAGE_INIT,
                        selectId = selectType,
                        addSelect = true,
                        filterKey = null,
                        loadArticleListImmediately = false
                    )
                }

                is Response.Error -> {
                    _articleListState.value = ArticleListState.Error(CharKey.errorMessage())
                }

                else -> {}
            }
        }
    }


    val wealthSection: LiveData<WealthSectionEntity?>
        get() = _wealthSection

    val listPageFilterUiMap: StateFlow<MutableMap<String, ArticleFilterUiStateEntity>?>
        get() = _listPageFilterUiMap

    val filterPageFilterUiMap: StateFlow<MutableMap<String, ArticleFilterUiStateEntity>?>
        get() = _filterPageFilterUiMap

    val articleListState: StateFlow<ArticleListState>
        get() = _articleListState

    fun setArticleFeatureType(articleFeatureType: String) {
        this.articleFeatureType = articleFeatureType
    }

    /**
     * Compares against the same decoded value that makes initArticleFilterConditionData take the
     * wealth-section path.
     */
    fun articleFeatureIsWealthNeeds() =
        articleFeatureType == StringDecoder.decode(52887)


    /**
     * 使用某个filterCondition Id 初始化过滤条件
     */
    fun initArticleFilterConditionData(filterConditionId: String?) {
        // Any other feature type starts no request, so both filter maps stay null.
        when (articleFeatureType) {
            StringDecoder.decode(52887) -> {
                getWealthSectionAndInitFilterMap(filterConditionId)
            }

            StringDecoder.decode(43801) -> {
                getMarketViewsInitFilterMap(filterConditionId)
            }
        }
    }

    /**
     * 由于列表页和filter页加载文章列表的时机不一样（列表页页面和筛选页确定使用过滤）
     */
    fun getArticleList(from: GetArticleListFrom) {
        when (from) {
            GetArticleListFrom.FILTER_PAGE -> {
                // Applies the filter page's choices to the list page by sharing its map, then
                // loads. If that map is null, filterCurrentSelectId does nothing and the list
                // state is unchanged.
                _listPageFilterUiMap.value = _filterPageFilterUiMap.value
                filterCurrentSelectId()
            }

            GetArticleListFrom.LIST_PAG -> {
                filterCurrentSelectId()
            }
        }
    }

    /**
     * 筛选框数据更新
     */
    fun updateSelectFilterIdByScenes(
        scene: UpdateFilterIdScene,
        selectId: String? = null,
        addSelect: Boolean = false,
        filterKey: String? = null,
        loadArticleListImmediately: Boolean = false
    ) {
        // Each scene rewrites one map and records which page it belongs to.
        val from = when (scene) {
            UpdateFilterIdScene.LIST_PAGE_INIT -> {
                updateSelectIdByListPageInit(selectId)
                GetArticleListFrom.LIST_PAG
            }

            UpdateFilterIdScene.LIST_PAGE_RESET -> {
                updateSelectIdByListPageReset()
                GetArticleListFrom.LIST_PAG
            }

            UpdateFilterIdScene.LIST_PAGE_UPDATE -> {
                updateSelectIdByListPageUpdate(selectId, addSelect, filterKey)
                GetArticleListFrom.LIST_PAG
            }

            UpdateFilterIdScene.FILTER_PAGE_RESET -> {
                updateSelectIdByFilterPageReset()
                GetArticleListFrom.FILTER_PAGE
            }

            UpdateFilterIdScene.FILTER_PAGE_INIT -> {
                updateSelectIdByFilterPageInit()
                GetArticleListFrom.FILTER_PAGE
            }

            UpdateFilterIdScene.FILTER_PAGE_UPDATE -> {
                updateSelectIdByFilterPageUpdate(selectId, addSelect, filterKey)
                GetArticleListFrom.FILTER_PAGE
            }
        }
        // The recorded page is used only when this flag is true; otherwise callers load the list
        // themselves through getArticleList.
        if (loadArticleListImmediately) {
            getArticleList(from)
        }
    }
}
