package io.lanrara.common.user;

import io.lanrara.common.user.domain.event.UserEvent;
import io.lanrara.common.user.service.UserMappedService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.stereotype.Component;

/** A UserMappedService bean of the tests: records the user events it is handed. */
@Component
public class RecordingUserMappedService implements UserMappedService {

    private final List<String> received = new CopyOnWriteArrayList<>();

    @Override
    public void syncUserData(UserEvent event) {
        received.add(event.getId() + ":" + event.getAction());
    }

    public List<String> received() {
        return received;
    }
}
