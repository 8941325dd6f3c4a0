package io.lanrara.common.security;

import io.lanrara.common.security.service.annotation.SecuredApi;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/** The tests' own handlers: one that needs an API key with its permission, others that do not. */
@RestController
public class SecuredTestController {

    @SecuredApi(secure = true)
    @GetMapping("/security-test/secured")
    public String secured() {
        return "reached";
    }

    @GetMapping("/security-test/open")
    public String open() {
        return "open";
    }

    @GetMapping("/security-test/number/{number}")
    public long byNumber(@PathVariable long number) {
        return number;
    }
}
