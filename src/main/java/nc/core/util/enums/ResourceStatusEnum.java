/*
 * Resource state; ACTIVE is set by the template constructor that the service uses.
 */
package nc.core.util.enums;

public enum ResourceStatusEnum {
    ACTIVE
}
