/*
 * Admin-facing, serializable view of one user's block record: a reason text, a full-block flag,
 * the user's id, login name and name, and an availability window. The AdminEntity annotation makes
 * loginName the header column at order 10 and turns off main actions. Other classes create
 * instances through the blocked-and-userId constructor, because the no-argument one is private,
 * and then adjust them with withContent and withBlocked.
 */
package io.lanrara.common.user.data;

import io.lanrara.common.jpa.domain.template.presentation.HasAvailableDateTime;
import io.lanrara.common.jpa.domain.template.presentation.HasId;
import io.lanrara.common.jpa.domain.template.presentation.HasUser;
import io.lanrara.common.presentation.annotation.AdminEntity;
import io.lanrara.common.presentation.annotation.AdminField;
import io.lanrara.common.presentation.annotation.HeaderField;
import io.lanrara.common.presentation.annotation.OverrideMetadata;
import io.lanrara.common.presentation.type.MainActionType;
import io.lanrara.common.presentation.type.PresentationFieldType;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.service.UserServiceHelper;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.apache.commons.lang3.builder.ToStringBuilder;

@AdminEntity(name = "BlockedUser", headerProperty = "loginName", overrideMainActions = MainActionType.NONE, overrideFieldMetadata = @OverrideMetadata(propertyName = "loginName", headerField = @HeaderField(order = 10, overridden = true)))
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class BlockedUserDTO implements Serializable, HasUser<BlockedUserDTO>, HasId<BlockedUserDTO>, HasAvailableDateTime<BlockedUserDTO> {

    /**
     * 제한된 사유를 명시합니다.
     */
    @AdminField(name = "BlockedUser_Content", fieldType = PresentationFieldType.TEXT, order = 100, headerField = @HeaderField(order = 100))
    protected String content;

    /**
     * 완전하게 차단이 되었는지를 설정합니다.
     */
    @AdminField(name = "BlockedUser_Blocked", fieldType = PresentationFieldType.BOOLEAN, order = 200, headerField = @HeaderField(order = 200))
    protected boolean blocked;

    // These fields carry no AdminField annotation, so only content and blocked get field metadata
    // here.
    protected String userId;
    protected String loginName;
    protected String userName;
    protected LocalDateTime availableAt;
    protected LocalDateTime availableUntil;

    // Looks the user up by id through UserServiceHelper and passes it to setUser from HasUser;
    // what ends up in userId, loginName and userName is decided there.
    public BlockedUserDTO(boolean blocked, String userId) {
        this.blocked = blocked;

        User user = UserServiceHelper.getUserData(userId);
        setUser(user);
    }


    public BlockedUserDTO withContent(String content) {
        this.content = content;
        return this;
    }

    public BlockedUserDTO withBlocked(boolean blocked) {
        this.blocked = blocked;
        return this;
    }

    // Returns true whenever blocked is set, whatever the dates. Otherwise it returns false only
    // when isEndedNow returns true. Example: blocked false with isEndedNow true gives false, and
    // with isEndedNow false gives true.
    public boolean hasRestrict() {
        if(this.isBlocked()) {
            return true;
        }
        if(this.isEndedNow()) {
            return false;
        }
        return true;
    }

    // Only blocked and userId count, so two records for the same user that differ only in content
    // or dates are equal.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockedUserDTO that)) return false;
        return this.isBlocked() == that.isBlocked() && Objects.equals(this.getUserId(), that.getUserId());
    }

    // Hashes the same two fields equals compares, which keeps the two methods consistent.
    @Override
    public int hashCode() {
        return Objects.hash(isBlocked(), this.getUserId());
    }

    @Override
    public String toString() {
        // Leaves out loginName and userName.
        return new ToStringBuilder(this).append("blocked", blocked).append("userId", getUserId())
                .append("content", getContent()).append("availableAt", getAvailableAt())
                .append("availableUntil", getAvailableUntil()).toString();
    }

}
