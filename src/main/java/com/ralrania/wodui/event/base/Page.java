/*
 * Bean for one page of a paged reply: the page number, whether another page follows, and that
 * page's rows. The setters store what they are given, so the result list is held by reference.
 */
package com.ralrania.wodui.event.base;

import java.util.List;

/**
 * One page of a paged list reply.
 */
public class Page<T> {

    private int pageNo;

    private boolean hasNextPage;

    private List<T> result;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}
