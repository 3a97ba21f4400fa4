/*
 * Spring Data repository for Mail entities keyed by UUID, used by the mail service.
 */
package nc.core.mailService.impl.repository;

import java.util.UUID;

import nc.core.mailService.impl.entity.Mail;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MailRepository extends JpaRepository<Mail, UUID> {
}
