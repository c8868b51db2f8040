package com.garrilix.common.bean.redenvelope;

import java.util.List;

/** One page of the city red-envelope group: its city, member count, the user's avatar and the rows. */
public class HongBaoBeanList {
    private String city;
    private int people_num;
    private String pic;
    /**
     * May be null; when present, its rows keep the server's order.
     */
    private List<HongBaoBean> list;

    public String getCity() {
        return city;
    }

    public int getPeople_num() {
        return people_num;
    }

    public String getPic() {
        return pic;
    }

    public List<HongBaoBean> getList() {
        return list;
    }
}
