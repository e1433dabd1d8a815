/*
 * Holds regions in the inherited map keyed by their Long ID and returns them as DTOs carrying a
 * self link under "regions". The list has no filter and is paged with offset and limit; a single
 * lookup throws RegionNotFoundException for an ID not in the map. The seeding code loads regions
 * first, since countries resolve their region through this service.
 */
package com.syrobex.service.impl;

import com.syrobex.dto.RegionDTO;
import com.syrobex.entity.Region;
import com.syrobex.exception.RegionNotFoundException;
import com.syrobex.mapper.RegionMapper;
import com.syrobex.service.RegionService;
import com.syrobex.util.LinkGenerator;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class RegionServiceImpl extends CrudServiceImpl<Region, Long> implements RegionService {

    private RegionMapper regionMapper;
    private LinkGenerator linkGenerator;

    @Override
    public Region create(Region object) {
        return super.create(object.getId(), object);
    }

    @Override
    public void update(Region object) {
        super.update(object.getId(), object);
    }

    @Override
    public List<RegionDTO> getRegions(int limit, int offset) {
        // Regions come out in ascending ID order; skip runs before limit, so offset 1 and limit 1
        // yields the region with the second-lowest ID.
        return readAll().stream()
                .skip(offset)
                .limit(limit)
                .map(regionMapper::convertToDTO)
                .peek(regionDTO -> regionDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(regionDTO.getRegionId() + "", "regions")))
                .toList();
    }

    @Override
    public RegionDTO getRegionByID(Long regionId) {
        Region region = readById(regionId);
        // readById gives null for a missing region, which becomes the exception.
        if (region == null) {
            throw new RegionNotFoundException("Region with ID " + regionId + " not found");
        }
        RegionDTO regionDTO = regionMapper.convertToDTO(region);
        regionDTO.setLinkDTOs(linkGenerator.generateSelfLinkList(regionId + "", "regions"));
        return regionDTO;
    }

    @Override
    public int getTotalRegionCount() {
        // Counts all regions, for use alongside the paged list.
        return readAll().size();
    }

    public RegionServiceImpl(final RegionMapper regionMapper, final LinkGenerator linkGenerator) {
        this.regionMapper = regionMapper;
        this.linkGenerator = linkGenerator;
    }
}
