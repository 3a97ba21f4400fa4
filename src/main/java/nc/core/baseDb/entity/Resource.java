/*
 * Shared persistent base: subclasses inherit a generated UUID key plus name, status and
 * description columns.
 */
package nc.core.baseDb.entity;

import java.util.UUID;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import nc.core.util.enums.ResourceStatusEnum;

@MappedSuperclass
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public abstract class Resource {

    private UUID uuid;
    private String name;
    private ResourceStatusEnum status;
    private String description;

    @Id
    @GeneratedValue
    public UUID getUuid() {
        return uuid;
    }
}
