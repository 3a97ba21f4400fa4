/*
 * HTTP contract for mails under /mail; its five operations have the same names and signatures as
 * the service that stores and sends mails.
 */
package nc.core.mailService.util.services;

import java.util.List;
import java.util.UUID;

import nc.core.mailService.util.domain.mail.MailDetails;
import nc.core.mailService.util.domain.mail.MailFilter;
import nc.core.mailService.util.domain.mail.SubjectMailDetails;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/mail")
public interface MailService {

    /**
     * The request body is a JSON list; each element is saved with its own uuid and status.
     */
    @PostMapping("/save")
    List<MailDetails> saveMailList(@RequestBody List<MailDetails> mailDetailsList);

    @GetMapping("/{mailUuid}")
    MailDetails get(@PathVariable UUID mailUuid);

    @PostMapping("/list")
    PagedListWithDetails<MailDetails> list(@RequestBody MailFilter filter);

    /**
     * Sends synchronously and returns the stored mail with its final status.
     */
    @PostMapping("/send")
    MailDetails send(@RequestBody SubjectMailDetails subjectMailDetails);

    @PostMapping("/sendList")
    List<MailDetails> sendList(@RequestBody List<SubjectMailDetails> subjectMailDetailsList);
}
