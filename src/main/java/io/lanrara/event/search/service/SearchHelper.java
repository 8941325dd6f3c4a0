/*
 * Forwards search-word hits and stop-word checks to an EventClientService looked up lazily from
 * the application context, and turns a search phrase into parsed tokens.
 */
package io.lanrara.event.search.service;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.endpoint.event.EventClientService;
import io.lanrara.event.search.data.PopularWordRequest;
import io.lanrara.event.search.data.StopWordCheckRequest;
import io.lanrara.event.search.data.StopWordCheckResult;
import io.lanrara.module.filter.DefaultKoreanPhonemeParser;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class SearchHelper {

    /**
     * Stays null until the first lookup, then is reused for later calls.
     */
    private static EventClientService eventClientService;

    private static EventClientService getEventClientService() {
        if (eventClientService == null) {
            eventClientService = ApplicationContextHolder.getBean(EventClientService.class);
        }
        return eventClientService;
    }

    public static void hitSearchWord(PopularWordRequest request) {
        getEventClientService().hitSearchWord(request);
    }

    /**
     * Adds the parse of the whole phrase, then the non-blank parse of each space-separated word,
     * but only when there are two or more words; "a b" can give three tokens, and duplicates
     * collapse in the set. A blank whole-phrase parse returns an empty set without looking at the
     * words.
     */
    public static Set<String> getPopularWordTokens(String word) {
        Set<String> tokens = new HashSet<>();
        String token = new DefaultKoreanPhonemeParser().parse(word);
        if (StringUtils.isNotBlank(token)) {
            tokens.add(token);
            // Runs of spaces count as one separator, so no empty words are parsed.
            String[] words = StringUtils.split(word, " ");
            if (ArrayUtils.getLength(words) > 1) {
                for (String each : words) {
                    String newToken = new DefaultKoreanPhonemeParser().parse(each);
                    if (StringUtils.isNotBlank(newToken)) {
                        tokens.add(newToken);
                    }
                }
            }
        }
        return tokens;
    }

    public static ResponseWrapper<StopWordCheckResult> checkContainsStopWords(StopWordCheckRequest request) {
        return getEventClientService().validateStopWords(request);
    }
}
