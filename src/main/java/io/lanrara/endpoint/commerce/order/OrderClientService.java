/*
 * Wraps the order Feign client as a named service bean. It offers the client itself and a test
 * string made from the remote test call plus a fixed suffix.
 */
package io.lanrara.endpoint.commerce.order;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Uses the client's own condition, so the injected dependency exists whenever this bean is
 * created.
 */
@Conditional(OrderFeignClient.FeignEnabled.class)
@Service("rcmOrderClientService")
public class OrderClientService {
  private static final Logger log = LoggerFactory.getLogger(OrderClientService.class);
  
  protected final OrderFeignClient orderFeignClient;
  
  public OrderClientService(OrderFeignClient orderFeignClient) {
    this.orderFeignClient = orderFeignClient;
  }
  
  public String getTestString() {
    return orderFeignClient.getTest() + "!@#$%^&";
  }
  
  public OrderFeignClient getOrderFeignClient() {
    return orderFeignClient;
  }
}
