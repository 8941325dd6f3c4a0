/*
 * Posts multipart uploads through MockMvc to the /asset upload endpoints, then checks the stored
 * asset through AssetClientService. MockMvc is built from the full web application context. One
 * small text file is shared by every test. upload-single answers a view URL and records it in the
 * session, upload-single-id answers an asset id, and upload answers JSON. The id-returning
 * endpoint seeds the search, modify and remove checks.
 */
package io.lanrara.endpoint.asset;

import io.lanrara.PlatformTestSupport;
import io.lanrara.asset.staticasset.data.AssetDTO;
import io.lanrara.asset.staticasset.data.AssetModifyForm;
import io.lanrara.asset.staticasset.data.AssetSearchForm;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.endsWith;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class AssetUploadControllerTest extends PlatformTestSupport {

    @Autowired
    WebApplicationContext context;
    @Autowired
    AssetClientService assetClientService;
    MockMvc mvc;

    /**
     * The part is named "file" with original name some.txt, and the assertions match that name at
     * the end of the stored URL.
     */
    final MockMultipartFile file = new MockMultipartFile("file", "some.txt", "text/plain", "hello asset".getBytes());

    @BeforeEach
    void mockMvc() {
        // Rebuilt before each test from the application context, so every filter and controller
        // registered there handles the request.
        mvc = MockMvcBuilders.webAppContextSetup(context).build();
    }

    @Test
    void uploadSingleAnswersTheViewUrlOfTheFileAndKeepsItInTheSession() throws Exception {
        MvcResult result = mvc.perform(multipart("/asset/upload-single").file(file)).andExpect(status().isOk()).andReturn();
        String url = result.getResponse().getContentAsString();
        // The answer is the plain-text view URL under the asset view domain, ending in the
        // uploaded file name.
        assertThat(url).startsWith(assetClientService.getAssetViewDomain()).endsWith("/some.txt");
        // After one upload, the session attribute holds a list containing exactly that URL.
        assertThat(result.getRequest().getSession().getAttribute("session-upload-file")).isEqualTo(List.of(url));
    }

    @Test
    void uploadSingleIdAnswersTheIdOfTheStoredAsset() throws Exception {
        String id = mvc.perform(multipart("/asset/upload-single-id").file(file)).andReturn().getResponse().getContentAsString();
        // The stored URL places the asset id as the folder just before the file name.
        assertThat(assetClientService.getAsset(id).getData().getUrl()).endsWith("/" + id + "/some.txt");
    }

    @Test
    void uploadAnswersTheResultAndARefusedUploadTheEmptyResult() throws Exception {
        mvc.perform(multipart("/asset/upload").file(file)).andExpect(status().isOk())
                .andExpect(jsonPath("$.url").value(endsWith("/some.txt")));
        // A request with no file part still answers 200, but its JSON has no url field.
        mvc.perform(multipart("/asset/upload")).andExpect(status().isOk()).andExpect(jsonPath("$.url").doesNotExist());
    }

    @Test
    void assetsAreSearchedModifiedAndRemoved() throws Exception {
        String id = mvc.perform(multipart("/asset/upload-single-id").file(file)).andReturn().getResponse().getContentAsString();
        assertThat(assetClientService.searchAsset(new AssetSearchForm()).getList()).extracting(AssetDTO::getId).contains(id);
        AssetModifyForm form = new AssetModifyForm();
        form.setId(id);
        assertThat(assetClientService.modifyAsset(form).getData().getId()).isEqualTo(id);
        assertThat(assetClientService.removeAssets(id).getData()).isTrue();
        // A removed asset answers null data rather than an error.
        assertThat(assetClientService.getAsset(id).getData()).isNull();
        // Calling remove with no ids at all answers an error.
        assertThat(assetClientService.removeAssets().getError().isError()).isTrue();
    }
}
