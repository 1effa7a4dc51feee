package com.ez.analysis.base.projects.service;

import com.ez.mainframe.model.ProjectInfo;

import java.util.List;

/**
 * Stand-in for the platform's projects service.
 */
public interface IProjectsService
{
  List<ProjectInfo> getProjects();
}
