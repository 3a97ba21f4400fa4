/*
 * HTTP contract for templates under /mailTemplate, with the same method names and signatures as
 * the template service.
 */
package nc.core.mailService.util.services;

import java.util.List;
import java.util.UUID;

import nc.core.mailService.util.domain.mail.MailTemplateDetails;
import nc.core.mailService.util.domain.mail.MailTemplateFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/mailTemplate")
public interface MailTemplateControllerService {

    @PostMapping("/save")
    List<MailTemplateDetails> save(@RequestBody List<MailTemplateDetails> detailsList);

    /**
     * Filters by the posted fields and returns all matches with their count.
     */
    @PostMapping("/list")
    PagedListWithDetails<MailTemplateDetails> list(@RequestBody MailTemplateFilter filter);

    /**
     * Responds with an empty body when no template has the uuid.
     */
    @GetMapping("/{uuid}")
    MailTemplateDetails get(@PathVariable UUID uuid);

    /**
     * Removes the template by its key through the DELETE method.
     */
    @DeleteMapping("/{uuid}")
    void delete(@PathVariable UUID uuid);
}
