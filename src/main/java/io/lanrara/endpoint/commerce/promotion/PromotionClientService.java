/*
 * Spring service that wraps the promotion Feign client and is registered only when that client's
 * condition matches. It exposes the client itself and a test call that appends a fixed suffix to
 * the remote response.
 */
package io.lanrara.endpoint.commerce.promotion;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * 프로모션 데이터 클라이언트 서비스
 */
@Conditional({PromotionFeignClient.FeignEnabled.class})
@Service("rcmPromotionClientService")
public class PromotionClientService {
    private static final Logger log = LoggerFactory.getLogger(PromotionClientService.class);

    protected final PromotionFeignClient promotionFeignClient;

    public PromotionClientService(PromotionFeignClient promotionFeignClient) {
        this.promotionFeignClient = promotionFeignClient;
    }

    // String concatenation turns a null remote result into the text "null" followed by the suffix,
    // so this call does not throw on null.
    public String getTestString() {
        return promotionFeignClient.getTest() + "!@#$%^&";
    }

    public PromotionFeignClient getPromotionFeignClient() {
        return promotionFeignClient;
    }
}
