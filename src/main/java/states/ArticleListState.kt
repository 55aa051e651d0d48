package states

import com.sc.feature_invest.data.FilterArticleListUiData

/**
 * State of the article list: loading, the filtered articles, or an error message.
 */
sealed class ArticleListState {
    object Loading : ArticleListState()

    data class Success(val result: FilterArticleListUiData) : ArticleListState()

    data class Error(val message: String?) : ArticleListState()
}
