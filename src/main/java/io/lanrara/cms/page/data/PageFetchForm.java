/*
 * Serializable form carrying only the url string of the page to fetch.
 */
package io.lanrara.cms.page.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PageFetchForm implements Serializable {
    protected String url;
}
