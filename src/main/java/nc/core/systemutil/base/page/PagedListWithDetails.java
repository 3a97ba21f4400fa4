/*
 * Result list with a total count; the services here set the count to the list size.
 */
package nc.core.systemutil.base.page;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class PagedListWithDetails<T> {

    private List<T> list;
    private long totalCount;
}
