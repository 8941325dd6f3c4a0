/*
 * Adds user-based filtering and sorting to the search service for entity classes implementing
 * UserMapping, using userId, loginName, userName and nickname values from the search form. The
 * same four values feed two paths. addHibernateSearchPredicates builds full-text match predicates
 * on the index field names that UserMappingImpl declares. createQueryItem builds query conditions
 * against the user association instead. getPagingSortProperties pairs sort names with user
 * association paths. For classes outside UserMapping, each of these methods adds nothing and
 * returns its no-op result.
 */
package io.lanrara.common.search.data.extension;

import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.extension.RegisterExtensionHandler;
import io.lanrara.common.jpa.domain.template.UserMapping;
import io.lanrara.common.jpa.domain.template.presentation.HasNickname;
import io.lanrara.common.jpa.domain.template.presentation.HasUser;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.search.data.HibernateSearchPredicateHolder;
import io.lanrara.common.search.data.query.CombinedConditionItem;
import io.lanrara.common.search.data.query.QueryConditionItem;
import io.lanrara.common.search.data.query.SingleConditionItem;
import io.lanrara.common.util.ArrayUtil;
import io.lanrara.common.util.StringUtil;
import io.lanrara.common.web.request.data.SearchForm;
import io.lanrara.common.web.request.data.SearchFormWrapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.hibernate.search.engine.search.predicate.SearchPredicate;
import org.hibernate.search.engine.search.predicate.dsl.SearchPredicateFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

@ConditionalOnExpression("${platform.config.common.built-in-user.enabled:true}")
@RegisterExtensionHandler(priority = 600, manager = "rcmSearchServiceExtensionManager")
public class UserMappingSearchServiceExtensionHandler extends AbstractSearchServiceExtensionHandler {

    /**
     * A HasUser form always answers from its typed getter, even when that returns null. Only other
     * forms fall back to the named search value.
     */
    protected String getUserId(SearchFormWrapper searchForm) {
        if (searchForm instanceof HasUser) return ((HasUser) searchForm).getUserId();
        return searchForm.getSearchValue("userId");
    }

    /**
     * Nickname is tested against HasNickname, not HasUser, so a HasUser form can still supply its
     * nickname as a plain search value.
     */
    protected String getNickname(SearchFormWrapper searchForm) {
        if (searchForm instanceof HasNickname) return ((HasNickname) searchForm).getNickname();
        return searchForm.getSearchValue("nickname");
    }

    protected String getLoginName(SearchFormWrapper searchForm) {
        if (searchForm instanceof HasUser) return ((HasUser) searchForm).getLoginName();
        return searchForm.getSearchValue("loginName");
    }

    protected String getUserName(SearchFormWrapper searchForm) {
        if (searchForm instanceof HasUser) return ((HasUser) searchForm).getUserName();
        return searchForm.getSearchValue("userName");
    }

    @Override
    protected HibernateSearchPredicateHolder addHibernateSearchPredicates(Class<?> entityClass, SearchFormWrapper<?> searchForm, String[] explicitFilterNames, SearchPredicateFactory factory, HibernateSearchPredicateHolder holder) {
        if (UserMapping.class.isAssignableFrom(entityClass)) {
            // A field named in explicitFilterNames gets no predicate from this handler.
            boolean filterUserId = !ArrayUtil.contains(explicitFilterNames, "userId");
            boolean filterLoginName = !ArrayUtil.contains(explicitFilterNames, "loginName");
            boolean filterUserName = !ArrayUtil.contains(explicitFilterNames, "userName");
            boolean filterNickname = !ArrayUtil.contains(explicitFilterNames, "nickname");

            if (filterUserId) {
                String userId = getUserId(searchForm);
                if (StringUtils.isNotEmpty(userId)) {
                    // A value such as u1,u2 becomes a bool query of should clauses, matching any
                    // listed id. It is added without an operator, whereas a single id is added
                    // with AND.
                    if (StringUtils.contains(userId, ",")) {
                        List<String> userIds = StringUtil.split(userId, ",");
                        SearchPredicate predicate = factory.bool(b -> userIds.forEach(
                            value -> b.should(factory.match().field("userId").matching(value))
                        )).toPredicate();
                        holder.addPredicate(predicate);
                    } else {
                        SearchPredicate predicate = factory.match().field("userId").matching(userId).toPredicate();
                        holder.addPredicate(ConditionOperatorType.AND, predicate);
                    }
                }
            }
            if (filterLoginName) {
                String loginName = getLoginName(searchForm);
                if (StringUtils.isNotEmpty(loginName)) {
                    SearchPredicate predicate = factory.match().field("loginName").matching(loginName).toPredicate();
                    holder.addPredicate(ConditionOperatorType.AND, predicate);
                }
            }
            if (filterUserName) {
                String userName = getUserName(searchForm);
                if (StringUtils.isNotEmpty(userName)) {
                    SearchPredicate predicate = factory.match().field("userName").matching(userName).toPredicate();
                    holder.addPredicate(ConditionOperatorType.AND, predicate);
                }
            }
            if (filterNickname) {
                String nickname = getNickname(searchForm);
                // Only nickname uses isNotBlank, so a whitespace-only nickname is ignored, while
                // the other three fields accept whitespace-only values.
                if (StringUtils.isNotBlank(nickname)) {
                    SearchPredicate predicate = factory.match().field("nickname").matching(nickname).toPredicate();
                    holder.addPredicate(predicate);
                }
            }
        }
        return holder;
    }

    @Override
    public <T extends Serializable> ExtensionResultStatusType getPagingSortProperties(Class<T> entityClass, ExtensionResultHolder<List<String>> erh, List<String> sortList) {
        if (UserMapping.class.isAssignableFrom(entityClass)) {
            List<String> list;
            // A list already placed in erh by an earlier handler takes priority over the caller's
            // sortList, so this handler's pairings apply on top of it.
            if (CollectionUtils.isNotEmpty(erh.getResult())) {
                list = erh.getResult();
            }
            else {
                list = sortList;
            }
            // When there is nothing to sort, the method returns NOT_HANDLED and leaves erh
            // unchanged.
            if (CollectionUtils.isEmpty(list)) return ExtensionResultStatusType.NOT_HANDLED;

            // Each index field name is passed together with its user association path, for example
            // userName with user.name. Nickname has no pairing here.
            list = getAlternateSortProperties(list, "loginName", "user.loginName");
            list = getAlternateSortProperties(list, "userName", "user.name");
            list = getAlternateSortProperties(list, "userId", "user.id");
            erh.setResult(list);
            return ExtensionResultStatusType.HANDLED;
        }
        return ExtensionResultStatusType.NOT_HANDLED;
    }

    @Override
    protected QueryConditionItem[] createQueryItem(Class<?> entityClass, SearchFormWrapper<?> searchForm) {
        if (UserMapping.class.isAssignableFrom(entityClass)) {
            // Unlike the full-text path, these conditions are built whether or not a field is
            // listed as an explicit filter, since this method receives no such list.
            String userId = getUserId(searchForm);
            String loginName = getLoginName(searchForm);
            String userName = getUserName(searchForm);
            String nickname = getNickname(searchForm);

            List<QueryConditionItem> items = new ArrayList<>();
            if (StringUtils.isNotEmpty(userId)) {
                // Each condition key joins the form name to the entity path, as in userId:user.id.
                // Login name, user name and nickname are matched with like, and userId with
                // anyOfSplitValues.
                items.add(CombinedConditionItem.anyOfSplitValues("userId:user.id", userId));
            }
            if (StringUtils.isNotEmpty(loginName)) {
                items.add(SingleConditionItem.like("loginName:user.loginName", loginName));
            }
            if (StringUtils.isNotEmpty(userName)) {
                items.add(SingleConditionItem.like("userName:user.name", userName));
            }
            if (StringUtils.isNotBlank(nickname)) {
                items.add(SingleConditionItem.like("nickname:user.nickname", nickname));
            }
            // The method returns null rather than an empty array when the class is not a
            // UserMapping or no user value is set.
            if (CollectionUtils.isNotEmpty(items)) return items.toArray(new QueryConditionItem[0]);
        }
        return null;
    }

    @Override
    protected QueryConditionResult createSearchQueryItem(Class<?> entityClass, SearchForm searchForm) {
        // This handler contributes no search query condition for any entity class.
        return null;
    }

}
